/*
 * Answers a dApp account request. It checks whether the request origin is approved under a key and
 * replies with a list. The list holds the wallet address when approved and is empty otherwise. The
 * response is serialized by the responder's jsonSerializer and posted with the original request.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.core.Logger3
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload

class ApprovedAccountsResponder(
    private val request: RequestData,
    private val responder: DAppRequestHandler
) {

    suspend fun respond() {
        // In AA mode approvals are stored per chain
        val key = if (ParticleNetwork.isAAModeEnable()) {
            // The chain id is appended to the base key value, so an approval saved on one chain
            // does not count on another.
            KVType.DeepBrowserApprovedAddress.value + ParticleNetwork.getChainId()
        } else {
            KVType.DeepBrowserApprovedAddress.value
        }
        val isApproved = DBService.kvDao.isWebsiteApproved(key, request.origin)
        Logger3.log("isApproved: $isApproved")

        val responseData = ResponseData(
            request.id,
            ResponsePayload(if (isApproved) listOf(ParticleWallet.getWalletAddress()) else arrayListOf())
        )
        val json = responder.jsonSerializer.toJson(responseData)
        responder.postResponse2(request, json)
    }
}
