/*
 * Selection and click callbacks; the empty default bodies make overriding either one optional.
 */
package com.ft.base_app.file_modules.file_utils

interface FileSelectionListener {
    fun selected(isSelected: Boolean, path: String) {}

    fun clicked(path: String) {}
}
