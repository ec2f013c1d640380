package com.zendetor.base.utils

import retrofit2.converter.gson.GsonConverterFactory as ConverterFactory
import okhttp3.OkHttpClient as HttpClient
import com.zendetor.base.interceptor.LocalHostsInterceptor
import com.zendetor.core.JsonUtils
import okhttp3.OkHttpClient.Builder as OkHttpClientBuilder
import retrofit2.Retrofit as RestClient
import retrofit2.Retrofit.Builder as RetrofitBuilder
import java.util.concurrent.TimeUnit

object NetworkUtil {
    /**
     * This client is shared. Connecting may take up to 60 seconds, and a whole call is cut off
     * after 60 seconds.
     */
    val okHttpClient: HttpClient =
        OkHttpClientBuilder().also {
            it.connectTimeout(60, TimeUnit.SECONDS)
            it.callTimeout(60, TimeUnit.SECONDS)
            // Points the SDK's *.example hosts at this machine when "particle.hosts" is set.
            it.addInterceptor(LocalHostsInterceptor())
        }.build()

    fun getRetrofit(baseUrl: String, client: HttpClient): RestClient {
        // Each call builds a new RestClient, and JSON bodies go through the shared Gson converter.
        return RetrofitBuilder().run {
            baseUrl(baseUrl)
            client(client)
            addConverterFactory(ConverterFactory.create(JsonUtils.gson()))
            build()
        }
    }
}
