/*
 * Retrofit call POSTing a raw string body to /evm-chain, returning nullable JSON.
 */
package com.zendetor.core

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface EvmChainApi {
    @POST("/evm-chain")
    suspend fun postEvmChain(@Body body: String): JsonObject?
}
