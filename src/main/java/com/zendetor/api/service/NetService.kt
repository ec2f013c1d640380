package com.zendetor.api.service

import com.zendetor.api.infrastructure.net.CommonApi
import com.zendetor.api.infrastructure.net.EvmRpcApi
import com.zendetor.api.infrastructure.net.SolanaRpcApi
import com.zendetor.api.infrastructure.net.interceptor.BasicAuthInterceptor
import com.zendetor.api.infrastructure.net.interceptor.ContentTypeInterceptor
import com.zendetor.api.infrastructure.net.interceptor.ErrorInterceptor
import com.zendetor.base.ParticleNetwork
import com.zendetor.core.S90
import com.zendetor.core.T90
import com.zendetor.core.XZ
import com.zendetor.core.Yt0
import com.zendetor.core.jO
import com.zendetor.core.oi
import com.zendetor.core.sn0
import com.zendetor.core.tJ
import com.zendetor.core.vJ
import com.zendetor.core.yM0
import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit

internal object NetService {

    /**
     * This property must stay above the API properties, because building them calls getClient,
     * which reads it during object initialization.
     */
    private val okHttpClient = T90(S90())

    // solana
    private val solanaApi: SolanaRpcApi =
        getRetrofit("https://rpc.sdk.example").b(SolanaRpcApi::class.java)

    // evm
    private val evmApi: EvmRpcApi =
        getRetrofit("https://rpc.sdk.example").b(EvmRpcApi::class.java)

    private val commonApi: CommonApi =
        getRetrofit("https://api.sdk.example", true).b(CommonApi::class.java)

    /**
     * Properties initialize top to bottom, so this must stay below solanaApi and commonApi or it
     * would receive null.
     */
    private val solana: SolanaService = SolanaService(solanaApi, commonApi)

    private val evmService: EvmService = EvmService(evmApi, commonApi)

    val commonApiService: CommonAPIService = CommonAPIService(commonApi)


    const val RPC_VERSION = "2.0"

    private const val DEFAULT_CONNECT_TIMEOUT_SECONDS = 60L
    private const val DEFAULT_READ_TIMEOUT_SECONDS = 60L

    // 1024 * 1024 * 10
    private const val DEFAULT_RESPONSE_CACHE_SIZE = 10485760L

    /**
     * Credentials are read when NetService is first initialized, so ParticleNetwork must be set up
     * before that. Every client gets basic auth and content type; the passed interceptor is
     * optional.
     */
    private fun getClient(
        interceptor: jO? = null,
        useCache: Boolean = false
    ): T90 {
        val clientBuilder = okHttpClient.a()
        clientBuilder.c(
            DEFAULT_CONNECT_TIMEOUT_SECONDS,
            TimeUnit.SECONDS
        ) // set connect timeout time
        clientBuilder.b(
            DEFAULT_READ_TIMEOUT_SECONDS,
            TimeUnit.SECONDS
        ) // set read timeout time
        if (null != interceptor) {
            clientBuilder.a(interceptor) // set global exception interceptor
        }
        if (useCache) {
            // Cached responses go under the app cache directory; only the commonApi client sets
            // useCache.
            val cacheDirectory: File = yM0.p().cacheDir
            clientBuilder.k = oi(cacheDirectory)
        }
        // add basic auth interceptor
        clientBuilder.a(
            BasicAuthInterceptor(
                ParticleNetwork.getProjectUUID(),
                ParticleNetwork.getProjectClientID()
            )
        )
        clientBuilder.d.add(ContentTypeInterceptor())
        return T90(clientBuilder)
    }

    private fun getRetrofit(
        baseUrl: String,
        useCache: Boolean = false
    ): sn0 {
        val yt = Yt0(21)
        yt.j(baseUrl)
        val client = getClient(ErrorInterceptor(), useCache)
        Objects.requireNonNull(client, "client == null")
        yt.b = client
        val factory = tJ.c(vJ.b())
        (yt.d as ArrayList<Any>).add(factory)
        return yt.m()
    }

    /**
     * This runs after every property above, so it logs only once all APIs and services exist.
     */
    init {
        XZ.a("NetService init")
    }

    fun getSolana(): SolanaService {
        return solana
    }

    fun getEvmService(): EvmService {
        return evmService
    }

}
