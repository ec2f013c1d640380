/*
 * Builds the Retrofit clients for the RPC and common API hosts and exposes the services built on
 * them. On first access the object creates the Solana and EVM RPC APIs and the common API through
 * getRetrofit. getRetrofit asks getClient for an OkHttp client derived from one shared base
 * client. Only the common API gets a disk response cache, and the Solana, EVM and common services
 * receive these APIs as constructor arguments.
 */
package com.zendetor.api.service

import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.EvmRpcApi
import com.zendetor.api.infrastructure.net.SolanaRpcApi
import com.zendetor.api.infrastructure.net.interceptor.BasicAuthInterceptor
import com.zendetor.api.infrastructure.net.interceptor.ContentTypeInterceptor
import com.zendetor.api.infrastructure.net.interceptor.ErrorInterceptor
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.interceptor.LocalHostsInterceptor
import com.zendetor.core.AppContext
import com.zendetor.core.JsonUtils
import com.zendetor.core.Logger
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit

internal object NetService {

    /**
     * Declared before the API fields because property initializers run top to bottom and getClient
     * derives every client from this one via newBuilder, which shares its connection pool and
     * dispatcher.
     */
    private val okHttpClient = OkHttpClient()

    // solana
    private val solanaApi: SolanaRpcApi =
        getRetrofit("https://rpc.sdk.example").create(SolanaRpcApi::class.java)

    // evm
    private val evmApi: EvmRpcApi =
        getRetrofit("https://rpc.sdk.example").create(EvmRpcApi::class.java)

    private val commonApi: CommonApi =
        getRetrofit("https://api.sdk.example", true).create(CommonApi::class.java)

    val solana: SolanaService = SolanaService(solanaApi, commonApi)

    val evmService: EvmService = EvmService(evmApi, commonApi)

    val commonApiService: CommonAPIService = CommonAPIService(commonApi)


    const val RPC_VERSION = "2.0"

    private const val DEFAULT_CONNECT_TIMEOUT_SECONDS = 60L
    private const val DEFAULT_READ_TIMEOUT_SECONDS = 60L

    // 1024 * 1024 * 10
    private const val DEFAULT_RESPONSE_CACHE_SIZE = 10485760L

    /**
     * Application interceptors run in the order added: the passed interceptor, then basic auth
     * with the project UUID and client ID, then LocalHostsInterceptor. The content-type
     * interceptor is a network interceptor, so it runs after those and is skipped for responses
     * served from the cache.
     */
    private fun getClient(
        interceptor: Interceptor? = null,
        useCache: Boolean = false
    ): OkHttpClient {
        val clientBuilder = okHttpClient.newBuilder()
        clientBuilder.connectTimeout(
            DEFAULT_CONNECT_TIMEOUT_SECONDS,
            TimeUnit.SECONDS
        ) // set connect timeout time
        clientBuilder.readTimeout(
            DEFAULT_READ_TIMEOUT_SECONDS,
            TimeUnit.SECONDS
        ) // set read timeout time
        if (null != interceptor) {
            clientBuilder.addInterceptor(interceptor) // set global exception interceptor
        }
        if (useCache) {
            // The cache lives in the app's cache directory and is capped at 10 MB (10485760
            // bytes).
            val cacheDirectory: File = AppContext.getApp().cacheDir
            clientBuilder.cache(Cache(cacheDirectory, DEFAULT_RESPONSE_CACHE_SIZE))
        }
        // add basic auth interceptor
        clientBuilder.addInterceptor(
            BasicAuthInterceptor(
                ParticleNetwork.getProjectUUID(),
                ParticleNetwork.getProjectClientID()
            )
        )
        clientBuilder.addNetworkInterceptor(ContentTypeInterceptor())
        clientBuilder.addInterceptor(LocalHostsInterceptor())
        return clientBuilder.build()
    }

    private fun getRetrofit(
        baseUrl: String,
        useCache: Boolean = false
    ): Retrofit {
        val yt = Retrofit.Builder()
        yt.baseUrl(baseUrl)
        // Each Retrofit gets its own client, with a fresh ErrorInterceptor as the first
        // application interceptor.
        val client = getClient(ErrorInterceptor(), useCache)
        Objects.requireNonNull(client, "client == null")
        yt.client(client)
        // Responses are converted with the shared Gson instance from JsonUtils, so its settings
        // apply to every API.
        val factory = GsonConverterFactory.create(JsonUtils.gson())
        yt.addConverterFactory(factory)
        return yt.build()
    }

    init {
        Logger.log("NetService init")
    }


}
