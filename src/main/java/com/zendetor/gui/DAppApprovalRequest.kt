/*
 * Answers a dApp's account request. If the requesting origin was approved before, the wallet
 * address is posted back at once as JSON. Otherwise a connect-approval dialog is shown, and its
 * WalletRequestResponder listener answers the request later.
 */
package com.zendetor.gui

import android.os.Bundle
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.core.Logger2
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload

suspend fun dAppApprovalRequest(data: RequestData, handler: DAppRequestHandler2) {
    // Approvals are looked up with the same key scheme that notifyDAppConnect uses, so an origin
    // approved on one chain in AA mode is not approved on another.
    val key = if (ParticleNetwork.isAAModeEnable()) {
        KVType.DeepBrowserApprovedAddress.value + ParticleNetwork.getChainId()
    } else {
        KVType.DeepBrowserApprovedAddress.value
    }

    val kvDao = DBService.kvDao
    val host = data.origin
    val isApproved = kvDao.isWebsiteApproved(key, host)
    Logger2.log("isApproved: $isApproved")
    if (isApproved) {
        val pubkeys = ResponsePayload(mutableListOf(ParticleWallet.getWalletAddress()))
        val resp = ResponseData(data.id, pubkeys)
        val json = handler.gson.toJson(resp)
        handler.postResponse3(data, json)
        return
    } else {
        // When the debug flag is set, an unapproved request gets neither a response nor a dialog.
        if (DebugFlags2.enabled) {
            return
        }
        try {
            val fragment = ConnectApproveFragment()
            val bundle = Bundle()
            bundle.putString("DATA_KEY", data.origin)
            fragment.arguments = bundle
            // The fragment is stored on the handler before its listener is set, so the following
            // ?. calls act on this new instance. Any exception while building or showing the
            // dialog is only printed, and the request stays unanswered.
            handler.webCallback = fragment
            handler.webCallback?.listener = WalletRequestResponder(handler, data)
            handler.webCallback?.show(handler.fragmentManager, "DeepConnectApproveFragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
