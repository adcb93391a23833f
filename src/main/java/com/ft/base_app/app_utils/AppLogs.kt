/*
 * Sends each message to Timber at error level under one fixed tag, prefixed with "log: ".
 */
package com.ft.base_app.app_utils

import timber.log.Timber

class AppLogs {

    companion object {

        fun log(message: String) {
            Timber.tag("TAG").e("log: $message")
        }
    }
}
