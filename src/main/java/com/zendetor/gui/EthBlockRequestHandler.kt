/*
 * Answers a DApp's block-by-number request by passing its params to the EVM RPC and posting the
 * serialized result, keyed by the request id, back to the DApp.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.BlockByHashInfo
import com.zendetor.base.ParticleNetwork
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload

suspend fun DAppRequestHandler.handleEthBlockRequest(
    request: RequestData,
) {
    try {
        val params = mutableListOf<Any>()
        (request.payload.params as List<*>).forEach { params.add(it!!) }
        val rsp: BlockByHashInfo = ParticleNetwork.evm.ethGetBlockByNumber(params)
        val rspData = ResponseData(request.id, ResponsePayload(rsp))
        val rspStr = jsonSerializer.toJson(rspData)
        postResponse2(request, rspStr)
    } catch (e: Exception) {
        // A failed call is answered with an error, so the caller's request does not wait forever.
        e.printStackTrace()
        postError(request, e)
    }
}
