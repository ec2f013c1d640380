/*
 * Wraps a Retrofit RpcApi built for one endpoint URL. rpc sends any method name with its params,
 * and sendTransaction sends the bs64Tx string together with a config built with no arguments.
 */
package com.ixririo.adapter.utils

import com.alvalix.common.provider.NetworkProvider
import org.p2p.solanaj.model.types.RpcRequest
import org.p2p.solanaj.model.types.RpcResponse
import org.p2p.solanaj.model.types.RpcSendTransactionConfig
import org.p2p.solanaj.rpc.RpcApi

class RpcRepository(
    private val url: String,
) {

    private val rpcApi = NetworkProvider.createRetrofit(this.url).create(RpcApi::class.java)

    suspend fun rpc(method: String, params: List<Any>?) = rpcApi.rpc(RpcRequest(method, params))

    suspend fun sendTransaction(bs64Tx: String): RpcResponse<String> {
        // The transaction string goes first, then the config object.
        val params: List<Any> = listOf(bs64Tx, RpcSendTransactionConfig())
        return rpcApi.sendTransaction(RpcRequest("sendTransaction", params))
    }
}
