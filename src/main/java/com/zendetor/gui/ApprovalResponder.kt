/*
 * Replies to a dApp connect request from the approval dialog's callbacks. Each callback clears
 * handler.responder and wraps a result for the same request id in ResponseData. It then serializes
 * that with handler.jsonSerializer and posts it through handler.postResponse2. onConfirm sends
 * error 4001, while onCancel also stores the origin as approved and returns the wallet address.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.base.ParticleNetwork
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload
import com.zennerio.browser.data.RpcError
import kotlinx.coroutines.launch

internal class ApprovalResponder(
    private val handler: DAppRequestHandler,
    private val request: RequestData,
) : ActionCallback3 {
    override fun onConfirm() {
        handler.responder = null
        val responseData = ResponseData(
            request.id,
            payload = ResponsePayload(
                result = null,
                error = RpcError(
                    code = 4001,
                    message = "User rejected the request"
                )
            )
        )
        val responseText = handler.jsonSerializer.toJson(responseData)
        handler.postResponse2(request, responseText)
    }

    override fun onCancel() {
        handler.responder = null
        // Built the same way as in DeepBrowserApprovalCheck, so a later check finds this origin.
        // In AA mode the chain id is appended, which makes the approval per chain.
        var key = KVType.DeepBrowserApprovedAddress.value
        if (ParticleNetwork.isAAModeEnable()) {
            key += ParticleNetwork.getChainId()
        }
        // The save runs in a coroutine, so the reply below is posted without waiting for it.
        handler.lifecycleScope.launch {
            SaveRequestOriginCoroutine(key, request).save()
        }
        val responseData = ResponseData(
            request.id,
            payload = ResponsePayload(
                result = ArrayList<String>().apply {
                    add(ParticleWallet.getWalletAddress())
                }
            )
        )
        val responseText = handler.jsonSerializer.toJson(responseData)
        handler.postResponse2(request, responseText)
    }
}
