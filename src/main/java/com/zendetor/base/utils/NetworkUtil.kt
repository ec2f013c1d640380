package com.zendetor.base.utils

import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import com.zendetor.base.interceptor.LocalHostsInterceptor
import com.zendetor.core.JsonUtils
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

object NetworkUtil {
    /**
     * This client is shared. Connecting may take up to 60 seconds, and a whole call is cut off
     * after 60 seconds.
     */
    val okHttpClient: OkHttpClient =
        OkHttpClient.Builder().also {
            it.connectTimeout(60, TimeUnit.SECONDS)
            it.callTimeout(60, TimeUnit.SECONDS)
            // Points the SDK's *.example hosts at this machine when "particle.hosts" is set.
            it.addInterceptor(LocalHostsInterceptor())
        }.build()

    fun getRetrofit(baseUrl: String, client: OkHttpClient): Retrofit {
        // Each call builds a new Retrofit, and JSON bodies go through the shared Gson converter.
        return Retrofit.Builder().run {
            baseUrl(baseUrl)
            client(client)
            addConverterFactory(GsonConverterFactory.create(JsonUtils.gson()))
            build()
        }
    }
}
