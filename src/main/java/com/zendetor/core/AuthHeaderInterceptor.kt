package com.zendetor.core

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the logged-in user's token as the Authorization header of the sign-in service's calls. */
class AuthHeaderInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = UserInfoStorage.getUserData()?.token
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        return chain.proceed(request)
    }
}
