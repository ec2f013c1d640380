/*
 * Adds a JSON Content-Type header to each outgoing request and passes the rebuilt request on down
 * the chain.
 */
package com.zendetor.base.interceptor

import okhttp3.Interceptor
import okhttp3.internal.http.RealInterceptorChain
import okhttp3.Request
import okhttp3.Response

class ContentTypeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val builder: Request.Builder =
            chain.request().newBuilder()
        builder.addHeader("Content-Type", "application/json")
        return chain.proceed(builder.build())
    }
}
