/*
 * Carries ServerError fields as an IOException. Because message is overridden, it returns the
 * server text alone; getExceptionMessage appends extra, or just spaces when extra is null.
 */
package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.google.gson.JsonElement
import java.io.IOException

@Keep
data class ServerException(
    override val message: String,
    val code: Int,
    val path: String?,
    val extra: JsonElement?,
) : IOException("$message, code: $code, extra: $extra, path: $path") {
    fun getExceptionMessage(): String {
        return "$message " + (extra ?: "") + " "
    }
}
