/*
 * Reads the saved theme and sets AppCompat's process-wide night mode from it; any stored value
 * other than exactly "dark" turns night mode off.
 */
package com.ft.base_app.themes

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.ft.base_app.shared_prefrences.SharedPrefs

object ThemesHelper {
    // "theme" holds "light" or "dark"; unset means light.
    fun setAppTheme(context: Context) {
        AppCompatDelegate.setDefaultNightMode(
            if (SharedPrefs.getPrefsString(context, "theme", "light") == "dark") AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )
    }
}
