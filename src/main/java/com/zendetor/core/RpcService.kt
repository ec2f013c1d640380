/*
 * Sends JSON-RPC requests to one fixed host through a Retrofit client that is built once, when the
 * object is first used. The current chain picks the EVM or the non-EVM endpoint for each call.
 */
package com.zendetor.core

import com.zendetor.auth.AuthCore
import com.zendetor.auth.data.req.JsonRpcRequest
import com.zendetor.auth.data.req.JsonRpcResponse
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.NetworkUtil
import com.zendetor.base.interceptor.LocalHostsInterceptor
import com.google.gson.JsonElement
import okhttp3.logging.HttpLoggingInterceptor

object RpcService {

    private val rpc: RpcApi2 = NetworkUtil.run {
        val builder = okHttpClient.newBuilder()
        builder.addInterceptor(CommonHeaderInterceptor(2))
        builder.addInterceptor(LocalHostsInterceptor())
        // Full request and response bodies are logged only when debug mode is on.
        if (ParticleNetwork.isDebug()) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(interceptor)
        }
        val retrofit = getRetrofit("https://rpc.wallet-sdk.example", builder.build())
        retrofit.create(RpcApi2::class.java)
    }

    suspend fun sendRpcRequest(request: JsonRpcRequest): JsonRpcResponse<JsonElement> {
        // The chain is read on every call, so switching chains changes the endpoint for later
        // requests without rebuilding the client.
        if (AuthCore.chainInfo.isEvmChain()) {
            return rpc.callEvm(request)
        }
        return rpc.call(request)
    }
}
