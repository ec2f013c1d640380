/*
 * Completes a dApp chain-switch request: it saves the new chain on the stored wallet, broadcasts a
 * ChainChangeEvent, answers the request by its id, and then notifies the page. The page script
 * reads ParticleNetwork's current chain id rather than chainInfo.id.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.event.ChainChangeEvent
import org.greenrobot.eventbus.EventBus
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import network.particle.chains.ChainInfo

class ChainSwitchCallback(
    val chainInfo: ChainInfo,
    val request: RequestData,
    val webBridge: DAppRequestHandler
) {
    companion object {
        /**
         * Runs the script in the bridge's WebView and ignores any value it returns.
         */
        fun evaluateJs(webBridge: DAppRequestHandler, script: String) {
            webBridge.webView.evaluateJavascript(script, null)
        }
    }

    suspend fun execute() {
        // Throws if no wallet is set; the wallet's chain fields are changed in place and then
        // saved back through setWallet.
        val walletEntity = ParticleWallet.wallet!!
        walletEntity.chainName = chainInfo.name
        walletEntity.chainId = chainInfo.id
        ParticleWallet.setWallet(walletEntity)

        EventBus.getDefault().post(
            ChainChangeEvent(
                chainInfo
            )
        )
        val responseData = ResponseData(request.id)
        val responseString = webBridge.jsonSerializer.toJson(responseData)
        webBridge.postResponse2(
            request,
            responseString
        )

        // notify web chain changed
        val script =
            "window.${request.network}.onChainChanged('0x${java.lang.Long.toHexString(ParticleNetwork.getChainInfo().id)}')"
        // The script is posted to the WebView's thread because WebView calls belong on that
        // thread; the id is sent as hex, so an id of 137 becomes '0x89'.
        webBridge.webView.post { evaluateJs(webBridge, script) }
    }
}
