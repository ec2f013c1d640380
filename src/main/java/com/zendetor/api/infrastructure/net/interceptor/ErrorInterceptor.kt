/*
 * Turns failed HTTP calls and server error payloads into thrown exceptions. intercept runs the
 * call and throws a NetworkException for unsuccessful responses or ones preceded by a 304.
 * Otherwise handleResponse reads the body once and parses it as ServerError. If an error is
 * present, it is tagged with the request URL and decoded request body, then thrown as
 * ServerException. If not, the body is rebuilt from the string already read.
 */
package com.zendetor.api.infrastructure.net.interceptor

import com.zendetor.api.infrastructure.net.data.NetworkException
import com.zendetor.api.infrastructure.net.data.ServerError
import com.zendetor.api.infrastructure.net.data.ServerException
import okio.Buffer
import okhttp3.Interceptor
import com.zendetor.core.JsonUtils
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException
import java.io.IOException
import java.net.URLDecoder
import java.nio.charset.Charset

class ErrorInterceptor : Interceptor {
    /**
     * string() has already drained the original body, so callers need this copy; the null media
     * type leaves the new body without a content type.
     */
    private fun createResponse(response: Response, responseBody: String): Response {
        return response.newBuilder()
            .body(responseBody.toResponseBody(null))
            .build()
    }

    /**
     * Empty bodies, and bodies over 1024 characters such as a 2000-character HTML page, become the
     * generic "Network error" message.
     */
    private fun extractGeneralException(bodyString: String): Throwable {
        return if (bodyString.isEmpty()) {
            NetworkException("Network error")
        } else {
            if (bodyString.length > 1024) {
                NetworkException("Network error")
            } else {
                NetworkException(bodyString)
            }
        }
    }

    @Throws(Exception::class)
    private fun handleResponse(request: Request, response: Response): Response {
        val responseBody = try {
            // Reading the body consumes it, so it can be read only once.
            response.body!!.string()
        } catch (e: Exception) {
            throw IOException("Error parsing response body", e)
        }

        if (responseBody.isEmpty()) {
            throw IOException("Data is empty")
        }
        val serverError: ServerError =
            JsonUtils.fromJson(responseBody, ServerError::class.java)
        val error: com.zendetor.api.infrastructure.net.data.Error? = serverError.error

        error?.run {
            reqUrl = response.request.url.toString()
        }

        // Any failure while copying or decoding the request body is swallowed, and reqBody then
        // stays unset.
        try {
            val reqBodyBuffer = Buffer()
            request.body?.writeTo(reqBodyBuffer)
            val charset = Charset.forName("UTF-8")
            // URL decoding turns '+' into spaces and %xx escapes into characters.
            val uDecode: String = URLDecoder.decode(
                reqBodyBuffer.readString(charset).trim(), "utf-8"
            )
            error?.run {
                reqBody = uDecode
            }
        } catch (ignore: Exception) {
        }

        error?.run {
            throw ServerException(this)
        }
        return try {
            createResponse(response, responseBody)
        } catch (e: JSONException) {
            throw IllegalStateException("Error parsing data", e)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // A response whose prior response was a 304 is also treated as a failure.
        if (!response.isSuccessful
            || (response.priorResponse != null && response.priorResponse!!.code == 304)
        ) {
            throw extractGeneralException(
                response.body!!.string()
            )
        }
        return handleResponse(request, response)
    }
}
