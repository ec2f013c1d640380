/*
 * Tells a page in the in-app browser that it is connected, but only if its host was approved
 * earlier. It does this by calling the chain's onConnect hook in JavaScript with the wallet
 * address.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.browser.DAppBrowserFragment
import com.google.gson.Gson
import java.net.URL

suspend fun notifyDAppConnect(webView: DAppBrowserFragment, address: String) {
    // In AA mode approvals are stored per chain
    val key = if (ParticleNetwork.isAAModeEnable()) {
        KVType.DeepBrowserApprovedAddress.value + ParticleNetwork.getChainId()
    } else {
        KVType.DeepBrowserApprovedAddress.value
    }

    val kvDao = DBService.kvDao
    var addr = ""
    // Only the host part of the page address is used as the approval key. A malformed URL leaves
    // addr empty, and the lookup still runs.
    try {
        addr = URL(address).host
    } catch (e: Exception) {
        e.printStackTrace()
    }

    val isApproved = kvDao.isWebsiteApproved(key, addr)
    if (isApproved) {
        // The single address is serialized as a JSON array and passed to onConnect as a
        // single-quoted string argument.
        val accounts = mutableListOf(ParticleWallet.getWalletAddress())
        val addressStr = Gson().toJson(accounts)

        // EVM chains are notified through window.ethereum, and all other chains through
        // window.solana.
        if (ParticleNetwork.getChainInfo().isEvmChain()) {
            webView.binding.browser.evaluateJavascript("window.ethereum.onConnect('" + addressStr + "')", null)
        } else {
            webView.binding.browser.evaluateJavascript("window.solana.onConnect('" + addressStr + "')", null)
        }
    }
}
