/*
 * Sets a JSON Content-Type header on every request before the OkHttp chain continues.
 */
package com.zendetor.api.infrastructure.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class ContentTypeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // header() replaces any Content-Type value the request already had, rather than adding a
        // second one.
        val authenticatedRequest = originalRequest.newBuilder()
            .header("Content-Type", "application/json")
            .build()
        return chain.proceed(authenticatedRequest)
    }
}
