/*
 * A stateless helper: every call opens the same private preferences file by name and reads or
 * writes one key, so any caller with a Context sees the same values. Writes use apply, which
 * updates the in-memory values at once and saves to disk in the background, so a read straight
 * after a write already sees the new value.
 */
package com.ft.base_app.shared_prefrences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in one preferences file. An unset boolean reads as true.
 */
object SharedPrefs {
    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("smart_switch_prefs", Context.MODE_PRIVATE)

    fun getPrefsBoolean(context: Context, key: String): Boolean = prefs(context).getBoolean(key, true)

    fun setPrefsBoolean(context: Context, value: Boolean, key: String) =
        prefs(context).edit().putBoolean(key, value).apply()

    fun getPrefsString(context: Context, key: String, default: String): String =
        prefs(context).getString(key, default) ?: default

    fun setPrefsString(context: Context, value: String, key: String) =
        prefs(context).edit().putString(key, value).apply()
}
