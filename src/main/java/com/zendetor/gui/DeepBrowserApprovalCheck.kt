/*
 * Decides how to answer a dApp connect request for its page origin. check() looks the origin up
 * under the approval key, which gets the chain id appended in AA mode. If the origin is approved,
 * it replies at once with the wallet address. Otherwise it shows ConnectApproveFragment with
 * ApprovalResponder as its listener, and that listener sends the reply later.
 */
package com.zendetor.gui

import android.os.Bundle
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.core.Logger3
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload

internal class DeepBrowserApprovalCheck(
    private val request: RequestData,
    private val handler: DAppRequestHandler
) {

    suspend fun check() {
        var key = KVType.DeepBrowserApprovedAddress.value
        if (ParticleNetwork.isAAModeEnable()) {
            key += ParticleNetwork.getChainId()
        }
        val isApproved = DBService.kvDao.isWebsiteApproved(key, request.origin)
        Logger3.log("isApproved: $isApproved")
        if (isApproved) {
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
        } else {
            try {
                Logger3.log("isDeepConnectApproveFragmentShow: ${DebugFlags2.enabled}")
                // With DebugFlags2 enabled, no dialog is shown and the request gets no reply.
                if (DebugFlags2.enabled) return
                val url = request.origin
                // Kept on handler.responder so ApprovalResponder can clear it once the request is
                // answered; the origin reaches the dialog as the DATA_KEY argument.
                handler.responder = ConnectApproveFragment().apply {
                    val bundle = Bundle()
                    bundle.putString("DATA_KEY", url)
                    arguments = bundle
                }
                handler.responder?.listener = ApprovalResponder(handler, request)
                handler.responder?.show(handler.fragmentManager, "")
            } catch (e: Exception) {
                // A failure to show the dialog is only printed, which leaves the request
                // unanswered.
                e.printStackTrace()
            }
        }
    }
}
