/*
 * Detects error payloads in raw server responses: parse decodes the text as ServerError, and
 * checkAndThrow throws the converted ServerException only when parse returns one, letting ordinary
 * responses pass.
 */
package com.zendetor.mpc.utils

import com.zendetor.mpc.data.ServerError
import com.zendetor.mpc.data.ServerException

object ServerErrorHandler {
    fun checkAndThrow(data: String) {
        parse(data)?.let {
            throw getException(it)
        }
    }

    fun getException(error: ServerError): ServerException {
        return ServerException(error.message, error.code, error.path, error.extra)
    }

    fun parse(data: String): ServerError? {
        return try {
            val error = JSON.parse<ServerError>(data)
            // A code of 0 or a missing or empty message means no error; malformed JSON is caught
            // below and also yields null.
            if (error.code != 0 && !error.message.isNullOrEmpty()) error else null
        } catch (e: Exception) {
            null
        }
    }

    @Throws(ServerException::class)
    fun throwException(error: ServerError): ServerException {
        throw ServerException(error.message, error.code, error.path, error.extra)
    }
}
