/*
 * Serves signing requests from a dApp page in a WebView for non-EVM chains. Each entry point first
 * checks the current chain, then reads the request params and gets a connect adapter for the
 * wallet. It then hands the wallet address, the params and a callback built from this handler and
 * the request to the adapter. Responses go back to the page through postResponse3, which runs the
 * page's JavaScript on the WebView's thread.
 */
package com.zendetor.gui

import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.core.Logger3
import com.google.gson.Gson
import com.zennerio.browser.data.RequestData
import org.json.JSONArray
import org.json.JSONObject

class DAppRequestHandler2(
    val webView: WebView,
    val lifecycleScope: LifecycleCoroutineScope,
    val fragmentManager: FragmentManager
) {

    var webCallback: ConnectApproveFragment? = null

    val gson: Gson = Gson()

    fun signTransaction(data: RequestData) {
        if (ParticleNetwork.getChainInfo().isEvmChain()) {
            return // Only supported on non-EVM chains
        }
        // The params are treated as a list of strings, and only the first entry is signed; an
        // empty list makes getString(0) throw a JSONException.
        val param = JSONArray(data.payload.params as List<String>).getString(0)
        val adapter = WalletConnectAdapterFactory.connectAdapterFor(ParticleWallet, WalletUtils)
        val walletAddress = ParticleWallet.getWalletAddress()
        // With no adapter the request is dropped and the page gets no response.
        if (adapter == null) {
            return
        }
        adapter.signTransaction(walletAddress, param, SignTransactionCallback(this, data))
    }

    fun signAndSendTransaction(data: RequestData) {
        if (ParticleNetwork.getChainInfo().isEvmChain()) {
            return // Only supported on non-EVM chains
        }
        val param = JSONArray(data.payload.params as List<String>).getString(0)
        val adapter = WalletConnectAdapterFactory.connectAdapterFor(ParticleWallet, WalletUtils)
        val walletAddress = ParticleWallet.getWalletAddress()
        if (adapter == null) {
            return
        }
        adapter.signAndSendTransaction(walletAddress, param, BridgeRequestCallback(this, data))
    }

    fun signAllTransactions(data: RequestData) {
        if (ParticleNetwork.getChainInfo().isEvmChain()) {
            return // Only supported on non-EVM chains
        }
        // Unlike the single-item calls, every entry of the params list is passed on as one array
        // to be signed.
        @Suppress("UNCHECKED_CAST") val param0 = data.payload.params as List<String>
        val param = param0.toTypedArray()
        val adapter = WalletConnectAdapterFactory.connectAdapterFor(ParticleWallet, WalletUtils)
        val walletAddress = ParticleWallet.getWalletAddress()
        if (adapter == null) {
            return
        }
        adapter.signAllTransactions(walletAddress, param, SignResultCallback2(this, data))
    }

    fun signPersonalMessage(data: RequestData) {
        if (ParticleNetwork.getChainInfo().isEvmChain()) {
            return // Only supported on non-EVM chains
        }
        val param = JSONArray(data.payload.params as List<String>).getString(0)
        val adapter = WalletConnectAdapterFactory.connectAdapterFor(ParticleWallet, WalletUtils)
        val walletAddress = ParticleWallet.getWalletAddress()
        // The full message being signed is written to the log before the adapter is checked.
        Logger3.log("personalSign: $param")
        if (adapter == null) {
            return
        }
        adapter.signMessage(walletAddress, param, PersonalSignCallback2(this, data))
    }

    /**
     * evaluateJavascript must run on the WebView's thread, so the call is posted instead of being
     * made directly.
     */
    fun postResponse3(data: RequestData, response: String) {
        Logger3.log("postResponse: $response")
        webView.post { evaluatePostResponse(this, data, response) }
    }

    companion object {

        /**
         * Builds and runs a call of the form window["X"].postResponse("..."), where "X" is the
         * request's network text and the second argument is the response. Both values are
         * JSON-quoted. The result of the script is ignored because no callback is passed.
         */
        fun evaluatePostResponse(handler: DAppRequestHandler2, data: RequestData, response: String) {
            // The network name and the response are passed as quoted JS string literals so their content cannot break out of the call
            handler.webView.evaluateJavascript(
                "window[" + JSONObject.quote(data.network.toString()) + "].postResponse(" + JSONObject.quote(response) + ")",
                null
            )
        }
    }
}
