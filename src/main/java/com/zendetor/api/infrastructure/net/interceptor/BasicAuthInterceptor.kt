/*
 * Attaches HTTP Basic credentials from the constructor to every request passing through this
 * OkHttp interceptor.
 */
package com.zendetor.api.infrastructure.net.interceptor

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class BasicAuthInterceptor(private val user: String, private val password: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // addHeader appends, so any Authorization header already present remains next to this one.
        val authenticatedRequest = originalRequest.newBuilder()
            .addHeader("Authorization", Credentials.basic(user, password))
            .build()
        return chain.proceed(authenticatedRequest)
    }
}
