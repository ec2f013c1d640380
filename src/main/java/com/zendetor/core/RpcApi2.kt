package com.zendetor.core

import com.google.gson.JsonElement
import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.auth.data.req.JsonRpcResponse
import com.zendetor.base.ParticleNetwork
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** The chain RPC service as RpcService calls it: EVM chains and Solana, for the current chain id. */
interface RpcApi2 {
    @POST("evm-chain")
    suspend fun callEvm(
        @Body request: JsonRpcRequest,
        @Query("chainId") chainId: Long = ParticleNetwork.getChainId()
    ): JsonRpcResponse<JsonElement>

    @POST("solana")
    suspend fun call(
        @Body request: JsonRpcRequest,
        @Query("chainId") chainId: Long = ParticleNetwork.getChainId()
    ): JsonRpcResponse<JsonElement>
}
