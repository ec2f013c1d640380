/*
 * Wraps a Retrofit RpcApi for one endpoint URL; each rpc call packs a method name and params into
 * an RpcRequest and suspends until the reply arrives.
 */
package com.solvetra.adapter

import com.alvalix.common.provider.NetworkProvider
import org.p2p.solanaj.model.types.RpcRequest
import org.p2p.solanaj.model.types.RpcResponse
import org.p2p.solanaj.rpc.RpcApi

class RpcRepository(url: String) {

    private val url: String
    private val rpcApi: RpcApi

    init {
        this.url = url
        // The RpcApi proxy is created once here and reused by every rpc call.
        this.rpcApi = NetworkProvider.createRetrofit(url)
            .create(RpcApi::class.java)
    }

    suspend fun rpc(method: String, params: List<Any>): RpcResponse<String> {
        val rpcRequest: RpcRequest = RpcRequest(method, params)
        return rpcApi.rpc(rpcRequest)
    }
}
