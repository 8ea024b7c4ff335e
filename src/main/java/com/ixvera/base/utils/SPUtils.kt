/*
 * Wraps the private preferences file "share_data" behind a single instance. saveObject picks the
 * putter from the value's runtime type, and get picks the getter from the default's type, so a key
 * must be read with a default of the type it was saved with.
 */
package com.ixvera.base.utils

import android.content.Context

/**
 * Values kept in the app's shared preferences file; get returns the default's type.
 */
class SPUtils private constructor() {
    private fun prefs(context: Context) = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun saveObject(context: Context, key: String, value: Any?) {
        val editor = prefs(context).edit()
        // Other types are stored as their toString text; a null value passes a null string, which
        // the platform treats as removing the key.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        editor.apply()
    }

    fun get(context: Context, key: String, defaultValue: Any?): Any? {
        val sp = prefs(context)
        // The platform getters throw ClassCastException when the stored value has another type.
        return when (defaultValue) {
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            else -> sp.getString(key, defaultValue as String?)
        }
    }

    fun contains(context: Context, key: String): Boolean = prefs(context).contains(key)

    fun remove(context: Context, key: String) {
        prefs(context).edit().remove(key).apply()
    }

    companion object {
        private const val FILE_NAME = "share_data"
        private val INSTANCE = SPUtils()

        @JvmStatic
        fun getInstance(): SPUtils = INSTANCE
    }
}
