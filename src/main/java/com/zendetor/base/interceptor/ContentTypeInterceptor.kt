package com.zendetor.base.interceptor

import com.zendetor.core.Interceptor
import com.zendetor.core.RealInterceptorChain
import com.zendetor.core.Request
import com.zendetor.core.Response

class ContentTypeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val builder: Request.Builder =
            chain.request().newBuilder()
        // Every request passed on is marked as JSON, whatever body it carries.
        builder.addHeader("Content-Type", "application/json")
        return chain.proceed(builder.build())
    }
}
