/*
 * Shares one default Gson instance and adds parse helpers that use a reified TypeToken, so generic
 * targets such as List<ServerError> keep their type arguments when decoded from a string or
 * JsonElement.
 */
package com.zendetor.mpc.utils

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.GsonBuilder

val JSON: Gson = GsonBuilder().create()

inline fun <reified T> Gson.parse(json: String): T {
    val listType = object : TypeToken<T>() {}.type
    return fromJson(json, listType)
}

inline fun <reified T> Gson.parse(json: JsonElement?): T {
    val listType = object : TypeToken<T>() {}.type
    return fromJson(json, listType)
}

fun Gson.stringify(obj: Any?): String {
    return toJson(obj)
}
