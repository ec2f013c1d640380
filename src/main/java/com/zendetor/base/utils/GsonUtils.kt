/*
 * Gives the SDK one Gson for converting values to and from JSON.
 */
package com.zendetor.base.utils

import com.google.gson.Gson

/**
 * The SDK's shared Gson instance.
 */
object GsonUtils {
    /**
     * A plain Gson with default settings.
     */
    private val gson = Gson()

    @JvmStatic
    fun getGson(): Gson = gson

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
