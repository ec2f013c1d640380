/*
 * Bridges page JavaScript to wallet handlers. postRequest parses a JSON string into RequestData
 * with Gson and dispatches on payload.method. sol_ methods go to DAppRequestHandler2, built from
 * webView, lifecycleScope and fm. Ethereum-style methods go to DAppRequestHandler, which also
 * takes the activity. A fresh handler is built for each request. Some branches check
 * ParticleNetwork.chainInfo.isEvmChain first, and some run their work as lifecycleScope
 * coroutines.
 */
package com.zendetor.gui.ui.browser.webinterface

import android.app.Activity
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ApprovedAccountsResponder
import com.zendetor.gui.BlockNumberRequestCoroutine
import com.zendetor.gui.dAppApprovalRequest
import com.zendetor.gui.DAppRequestHandler
import com.zendetor.gui.DAppRequestHandler2
import com.zendetor.gui.DeepBrowserApprovalCheck
import com.zendetor.gui.handleEthBlockRequest
import com.zendetor.gui.EvmEstimateGasHandler
import com.zendetor.gui.evmRpcRequest
import com.zendetor.gui.EvmRpcResponder
import com.zendetor.gui.RevokeDappApprovalCoroutine
import com.zendetor.gui.rpcBalance
import com.google.gson.Gson
import com.zendetor.core.Logger3
import com.zennerio.browser.data.RequestData
import kotlinx.coroutines.launch

@Keep
class WebAppInterface(
    private val webView: WebView,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val fm: FragmentManager,

    private val context: Activity,
) {
    val gson = Gson()

    @Keep
    @JavascriptInterface
    fun postRequest(json: String) {
        // JavascriptInterface methods are called on a WebView worker thread, not the UI thread.
        // Branches that launch in lifecycleScope move their work onto its main dispatcher, while
        // direct handler calls run on the calling thread.
        Logger3.log("postRequest: $json")

        try {
            // If the JSON is malformed, fromJson throws, and the catch at the bottom handles it,
            // so no branch runs.
            val data = gson.fromJson(json, RequestData::class.java)
            // Matching uses exact, case-sensitive strings. For example, "eth_chainid" is not
            // matched and falls through to the else branch.
            when (data.payload.method) {
                "sol_signAllTransactions" -> {
                    // The Solana signing methods are called directly, with no chain-type check,
                    // unlike sol_connect and sol_disconnect.
                    DAppRequestHandler2(webView, lifecycleScope, fm).signAllTransactions(data)
                }

                "sol_signMessage" -> {
                    DAppRequestHandler2(webView, lifecycleScope, fm).signPersonalMessage(data)
                }

                "sol_signAndSendTransaction" -> {
                    DAppRequestHandler2(webView, lifecycleScope, fm).signAndSendTransaction(data)
                }

                "sol_signTransaction" -> {
                    Logger3.log("sol_signTransaction")
                    DAppRequestHandler2(webView, lifecycleScope, fm).signTransaction(data)
                }

                "sol_connect" -> {
                    val handler = DAppRequestHandler2(webView, lifecycleScope, fm)
                    // On an EVM chain the handler is built but unused, and this code sends no
                    // reply to the page.
                    if (!ParticleNetwork.chainInfo.isEvmChain) {
                        lifecycleScope.launch { dAppApprovalRequest(data, handler) }
                    }
                }

                "sol_disconnect" -> {
                    val handler = DAppRequestHandler2(webView, lifecycleScope, fm)
                    if (!ParticleNetwork.chainInfo.isEvmChain) {
                        lifecycleScope.launch { RevokeDappApprovalCoroutine(data, handler).run() }
                    }
                }

                "eth_requestAccounts" -> {
                    val handler = DAppRequestHandler(webView, lifecycleScope, fm, context)
                    // eth_requestAccounts and eth_accounts are acted on only when the current
                    // chain is an EVM chain.
                    if (ParticleNetwork.chainInfo.isEvmChain) {
                        lifecycleScope.launch { DeepBrowserApprovalCheck(data, handler).check() }
                    }
                }

                "eth_sendTransaction" -> {
                    // Ethereum signing and sending run directly on the bridge thread with no
                    // chain-type check.
                    DAppRequestHandler(webView, lifecycleScope, fm, context).handleSendTransaction(data)
                }

                "personal_sign" -> {
                    DAppRequestHandler(webView, lifecycleScope, fm, context).handlePersonalSign(data)
                }

                "eth_signTypedData", "eth_signTypedData_v4" -> {
                    DAppRequestHandler(webView, lifecycleScope, fm, context).handleSignTypedData(data)
                }

                "eth_accounts" -> {
                    val handler = DAppRequestHandler(webView, lifecycleScope, fm, context)
                    if (ParticleNetwork.chainInfo.isEvmChain) {
                        lifecycleScope.launch { ApprovedAccountsResponder(data, handler).respond() }
                    }
                }

                "eth_blockNumber" -> {
                    val handler = DAppRequestHandler(webView, lifecycleScope, fm, context)
                    // The coroutine object is run through its invoke operator.
                    lifecycleScope.launch { BlockNumberRequestCoroutine(data, handler)() }
                }

                "eth_getBalance" -> {
                    val handler = DAppRequestHandler(webView, lifecycleScope, fm, context)
                    // The read-only queries from here through eth_estimateGas launch without
                    // checking the chain type.
                    lifecycleScope.launch { handler.rpcBalance(data) }
                }

                "eth_getBlockByNumber" -> {
                    val handler = DAppRequestHandler(webView, lifecycleScope, fm, context)
                    lifecycleScope.launch { handler.handleEthBlockRequest(data) }
                }

                "eth_chainId" -> {
                    val handler = DAppRequestHandler(webView, lifecycleScope, fm, context)
                    lifecycleScope.launch { EvmRpcResponder(data, handler).respond() }
                }

                "eth_estimateGas" -> {
                    val handler = DAppRequestHandler(webView, lifecycleScope, fm, context)
                    lifecycleScope.launch { EvmEstimateGasHandler(data, handler).estimateGas() }
                }

                "wallet_switchEthereumChain" -> {
                    DAppRequestHandler(webView, lifecycleScope, fm, context).handleSwitchChain(data)
                }

                else -> {
                    // Any other request is forwarded as a generic EVM RPC call
                    if (ParticleNetwork.chainInfo.isEvmChain) {
                        val handler = DAppRequestHandler(webView, lifecycleScope, fm, context)
                        lifecycleScope.launch { handler.evmRpcRequest(data) }
                    }
                }
            }
        } catch (e: Exception) {
            // Only failures in the synchronous part are caught here. Exceptions thrown inside the
            // launched coroutines propagate through lifecycleScope instead, not through this
            // catch.
            e.printStackTrace()
        }
    }
}
