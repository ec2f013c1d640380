/*
 * Sets an Authorization header, built by ViewUtils.credentials from the stored user and password,
 * on each request before passing it down the OkHttp chain.
 */
package com.zendetor.base.interceptor

import okhttp3.Interceptor
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.Request
import okhttp3.Response
import com.zendetor.core.ViewUtils

class BasicAuthInterceptor(private val user: String, private val password: String) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val builder: Request.Builder =
            chain.request().newBuilder()
        // header() replaces any earlier Authorization value instead of adding a second one.
        builder.header("Authorization", ViewUtils.credentials(user, password))
        return chain.proceed(builder.build())
    }
}
