package com.zendetor.core

import com.google.gson.JsonObject as EvmChainResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface EvmChainApi {
    /**
     * The body is sent as a string; a null response must be handled by callers.
     */
    @POST("/evm-chain")
    suspend fun postEvmChain(@Body body: String): EvmChainResponse?
}
