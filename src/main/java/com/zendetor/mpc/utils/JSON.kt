package com.zendetor.mpc.utils

import com.google.gson.reflect.TypeToken
import com.zendetor.core.GsonInstance
import com.zendetor.core.JsonElement
import com.zendetor.core.JsonMapperBuilder

val JSON: GsonInstance = JsonMapperBuilder().apply {
    isLenient = false
}.build()

/**
 * The reified TypeToken keeps generic arguments, so parse<List<X>> returns typed elements rather
 * than raw maps.
 */
inline fun <reified T> GsonInstance.parse(json: String): T {
    val listType = object : TypeToken<T>() {}.type
    return fromJson(json, listType)
}

inline fun <reified T> GsonInstance.parse(json: JsonElement): T {
    val listType = object : TypeToken<T>() {}.type
    return fromJson(json, listType)
}

fun GsonInstance.stringify(obj: Any): String {
    return toJson(obj)
}
