package com.zendetor.base.utils

import com.zendetor.core.ConverterFactory
import com.zendetor.core.HttpClient
import com.zendetor.core.JsonUtils
import com.zendetor.core.OkHttpClientBuilder
import com.zendetor.core.RestClient
import com.zendetor.core.RetrofitBuilder
import com.zendetor.core.TimeUtils
import java.util.concurrent.TimeUnit

object NetworkUtil {
    /**
     * This client is shared. Connecting may take up to 60 seconds, and a whole call is cut off
     * after 60 seconds.
     */
    val okHttpClient: HttpClient = HttpClient(
        OkHttpClientBuilder().also {
            it.connectTimeout(60, TimeUnit.SECONDS)
            it.callTimeout = TimeUtils.duration(60, TimeUnit.SECONDS)
        }
    )

    fun getRetrofit(baseUrl: String, client: HttpClient): RestClient {
        // Each call builds a new RestClient, and JSON bodies go through the shared Gson converter.
        return RetrofitBuilder(21).run {
            baseUrl(baseUrl)
            this.client = client
            (converterFactories as ArrayList<Any?>).add(ConverterFactory.create(JsonUtils.gson()))
            build()
        }
    }
}
