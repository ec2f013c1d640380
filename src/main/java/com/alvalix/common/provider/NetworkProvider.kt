/*
 * Builds one shared OkHttp client and makes Retrofit instances on top of it. Every request gets a
 * JSON Content-Type header. Requests to particle.network or app-link.network, or any of their
 * subdomains, also get an Authorization header and a chainId query parameter. Both values are read
 * from ConnectManager on each request. createRetrofit always reuses that client with a Gson
 * converter, so every Retrofit instance shares its timeouts and interceptors.
 */
package com.alvalix.common.provider

import com.alvalix.common.ConnectManager
import com.zendetor.base.interceptor.LocalHostsInterceptor
import com.zendetor.base.utils.GsonUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object NetworkProvider {

    val okHttpClient: OkHttpClient = createHttpClient()

    private fun createHttpClient(): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            // Added before LocalHostsInterceptor, so it runs first and the host check sees the
            // request's original host.
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalRequest = chain.request()
                    val builder = originalRequest.newBuilder()
                        .header("Content-Type", "application/json")
                    val url = originalRequest.url
                    // Particle hosts get the basic credentials and the current chain id
                    if (
                        isHostOrSubdomain(url.host, "particle.network")
                        || isHostOrSubdomain(url.host, "app-link.network")
                    ) {
                        // Values are taken per call, so a changed ConnectManager.chainId applies
                        // to the next request without rebuilding the client; addQueryParameter
                        // appends, so an existing chainId in the URL is not replaced.
                        builder.header(
                            "Authorization",
                            ConnectManager.particleBasicCredentials
                        ).url(
                            url
                                .newBuilder()
                                .addQueryParameter("chainId", ConnectManager.chainId.toString())
                                .build()
                        )
                    }
                    return chain.proceed(builder.build())
                }
            })
            // Sends the SDK's hosts to the local replacement server when one is set (particle.hosts).
            addInterceptor(LocalHostsInterceptor())
        }
        return httpClientBuilder.build()
    }

    private fun isHostOrSubdomain(host: String, domain: String): Boolean {
        // The leading dot stops lookalike hosts from matching: api.particle.network matches,
        // notparticle.network does not.
        return host == domain || host.endsWith(".$domain")
    }

    fun createRetrofit(baseUrl: String): Retrofit {
        val retrofit = Retrofit.Builder()
        retrofit.baseUrl(baseUrl)
        retrofit.client(okHttpClient)
        val converterFactory = GsonConverterFactory.create(GsonUtils.getGson())
        retrofit.addConverterFactory(converterFactory)
        return retrofit.build()
    }
}
