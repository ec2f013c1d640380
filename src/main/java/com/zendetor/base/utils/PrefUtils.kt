/*
 * Reads and writes string and boolean settings in one private SharedPreferences file, chosen when
 * init is called.
 */
package com.zendetor.base.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own settings store, opened by [init] (ParticleNetwork.init opens "particle").
 */
object PrefUtils {
    /**
     * Any read or write before init throws.
     */
    private lateinit var prefs: SharedPreferences

    @JvmStatic
    fun init(context: Context, name: String) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun getSettingString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    @JvmStatic
    fun setSettingString(key: String, value: String?) {
        // apply makes the value visible at once and writes it to disk in the background; a null
        // value removes the key.
        prefs.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun getSettingBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    @JvmStatic
    fun setSettingBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
