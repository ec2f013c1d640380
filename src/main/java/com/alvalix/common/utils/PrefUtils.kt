package com.alvalix.common.utils

import android.content.Context
import com.alvalix.common.ConnectManager
import org.json.JSONArray

/**
 * Preferences of the connect layer; a list of strings is kept as one JSON array, in order.
 */
object PrefUtils {
    private const val PREF_NAME = "particle_connect"

    private val prefs
        get() = ConnectManager.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun putList(key: String, list: List<String>) {
        prefs.edit().putString(key, JSONArray(list).toString()).apply()
    }

    fun getList(key: String): List<String> {
        val json = prefs.getString(key, null) ?: return emptyList()
        val array = JSONArray(json)
        return (0 until array.length()).map { array.getString(it) }
    }
}
