/*
 * Answers a pending dApp request for DAppRequestHandler2 once the user acts on ActionCallback3.
 * onConfirm replies with error code 4001 and a user-rejected message. onCancel saves the approved
 * address in the background and replies with a one-element list holding the current wallet
 * address. Both first clear handler.webCallback, then serialize the ResponseData, keyed by
 * request.id, with the handler's gson and post it through postResponse3.
 */
package com.zendetor.gui

import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload
import com.zennerio.browser.data.RpcError
import kotlinx.coroutines.launch

class WalletRequestResponder(
    private val handler: DAppRequestHandler2,
    private val request: RequestData
) : ActionCallback3 {
    override fun onConfirm() {
        handler.webCallback = null

        val rpcError = RpcError(4001, "User rejected the request")
        val err = ResponseData(
            request.id,
            ResponsePayload(null, rpcError)
        )
        val errJson = handler.gson.toJson(err)
        handler.postResponse3(request, errJson)
    }

    override fun onCancel() {
        handler.webCallback = null

        handler.lifecycleScope.launch {
            // The save is launched and not awaited, so the response below can be posted before it
            // completes.
            ApprovedAddressSaver(request).run()
        }

        val list = listOf(ParticleWallet.getWalletAddress())
        val resp = ResponseData(
            request.id,
            ResponsePayload(list)
        )
        val respJson = handler.gson.toJson(resp)
        handler.postResponse3(request, respJson)
    }
}
