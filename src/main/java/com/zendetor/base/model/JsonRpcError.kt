/*
 * Represents a JSON-RPC error and renders it as a log string or as JSON through Gson.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
data class JsonRpcError(
    val code: Int,
    val message: String,
    val data: Any
) {
    fun getErrorInfo(): String {
        // Non-string data is converted to JSON; if Gson fails, a fixed placeholder is used
        // instead.
        val errorData = if (data is String) {
            data
        } else {
            try {
                Gson().toJson(data)
            } catch (e: Exception) {
               "Invalid data format"
            }
        }
        return "errorCode:" + code + "  errorMsg:" + message + "  " + data + " " + errorData
    }

    fun getErrorJson(): String{
        return Gson().toJson(this)
    }
}
