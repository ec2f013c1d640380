/*
 * Turns JSON-RPC requests from a page in a WebView into wallet actions and writes each answer back
 * into that page. Each handle method casts the request's params to a list, wraps it in a JSONArray
 * and reads the transaction, typed data, message or chain id it needs. Signing goes to a connect
 * adapter together with a callback object that keeps this handler and the request, while non-AA
 * sending and chain switching run as coroutines in lifecycleScope. Replies built here, whether a
 * result or an RpcError, go through postResponse2, which moves to the WebView's UI thread and
 * calls window.<network>.postResponse with the JSON as a string literal.
 */
package com.zendetor.gui

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleCoroutineScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeModeNative
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.isSupportedERC4337
import com.zendetor.base.utils.HexUtils
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.core.Logger3
import com.zendetor.mpc.data.ServerException
import com.google.gson.Gson
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload
import com.zennerio.browser.data.RpcError
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * context is taken but not stored; webView, lifecycleScope and fragmentManager are public
 * properties that the helper objects given this handler can read.
 */
class DAppRequestHandler(
    val webView: WebView,
    val lifecycleScope: LifecycleCoroutineScope,
    val fragmentManager: FragmentManager,
    context: Activity
) {

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    var responder: ConnectApproveFragment? = null

    /**
     * One Gson instance serialises every ResponseData that this class posts itself.
     */
    val jsonSerializer = Gson()

    /**
     * Both point at shared singleton INSTANCE objects, so every handler sees the same state
     * through them.
     */
    val sessionState = DisconnectParamsLogger.INSTANCE
    val chainState = SignErrorLogger.INSTANCE


    /**
     * Reads the transaction JSON from params[0]; a missing index or malformed JSON throws
     * JSONException to the caller. With AA mode on, only to, value and data are kept and rebuilt
     * into a new transaction, which is encoded and sent from the EOA address with a native fee
     * mode, and EthSendTransactionCallback carries the outcome. Otherwise the page's own object is
     * completed and handed to ethSendTransaction.
     */
    @Throws(ServerException::class, JSONException::class)
    fun handleSendTransaction(payload: RequestData) {
        val p = payload.payload.params as List<String>
        val p0 = JSONArray(p)
        val trans = p0.getString(0)
        Logger3.log("ethSendTransaction: $trans")

        if (ParticleNetwork.isAAModeEnable()) {
            val adapter = WalletConnectAdapterFactory.connectAdapterFor(ParticleWallet, WalletUtils)
            val trans = JSONObject(trans)
            val value = trans.optString("value")
            val to = trans.optString("to")
            val data = trans.optString("data")
            // The transaction kind follows the current chain's EIP-1559 flag, not any type field
            // in the request; the first two constructor arguments are left null.
            val tData =
                if (ParticleNetwork.chainInfo.isEIP1559Supported) EIP1559TransactionData(null, null, to, value, data)
                else LegacyTransactionData(null, null, to, value, data)

            val txData = tData.encode()
            // The !! throws NullPointerException if the factory returns no adapter.
            adapter!!.signAndSendTransaction(
                ParticleWallet.getEOAPublicAddress(), txData,
                FeeModeNative(),
                EthSendTransactionCallback(this, payload)
            )
        } else {
            val transObj = JSONObject(trans)
            val type = transObj.optString("type")
            var gas = transObj.optString("gas")
            val gasPrice = transObj.optString("gasPrice")
            val value = transObj.optString("value")
            // A request that gives gasLimit instead of gas still works, e.g. {"gasLimit":"0x5208"}
            // yields gas = "0x5208"; optString returns an empty string, not null, for a missing
            // key.
            if (gas.isNullOrEmpty()) {
                gas = transObj.optString("gasLimit")
            }
            val from = transObj.optString("from")
            val to = transObj.optString("to")
            val data = transObj.optString("data")

            // A missing type becomes 0x2 on EIP-1559 chains and 0x0 otherwise, and a missing value
            // becomes 0x0; only transObj changes, so the local type and value strings keep what
            // the page sent, possibly empty.
            if (TextUtils.isEmpty(type)) {
                transObj.put("type", if (ParticleNetwork.chainInfo.isEIP1559Supported) "0x2" else "0x0")
            }

            if (TextUtils.isEmpty(value)) {
                transObj.put("value", "0x0")
            }

            // The coroutine lives in lifecycleScope, so it is cancelled when the owning lifecycle
            // is destroyed.
            lifecycleScope.launch { ethSendTransaction(gas, from, to, value, data, transObj, gasPrice, payload, this@DAppRequestHandler) }
        }
    }

    /**
     * On a non-EVM chain it returns without posting any reply. The typed-data JSON is params[1],
     * as in eth_signTypedData_v4 where params[0] is the address; its UTF-8 bytes are hex-encoded
     * with a prefix and signed for the wallet address.
     */
    @Throws(JSONException::class)
    fun handleSignTypedData(payload: RequestData) {
        if (!ParticleNetwork.chainInfo.isEvmChain) {
            return
        }
        val p = payload.payload.params as List<String>
        val p0 = JSONArray(p)
        val trans = p0.getString(1)
        Logger3.log("ethSignTypedDataV4: $trans")
        // Either !! throws if no wallet is set or no adapter exists for it.
        WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!.signTypedData(
            ParticleWallet.getWalletAddress(), HexUtils.encodeWithPrefix(trans.toByteArray()),
            TypedDataSignCallback(this, payload)
        )
    }

    /**
     * Non-EVM chains get no reply. params[0] is the hex message: it is decoded to text only for
     * the log, and the original hex is what gets signed from the EOA address, while the connection
     * check uses the wallet address.
     */
    @Throws(JSONException::class)
    fun handlePersonalSign(data: RequestData) {
        if (!ParticleNetwork.chainInfo.isEvmChain) {
            return
        }
        val p = data.payload.params as List<String>
        val p0 = JSONArray(p)
        val hex = p0.getString(0)
        val message = TokenAmountFormatter.hexToUtf8(hex)
        val connectAdapter = WalletConnectAdapterFactory.connectAdapterFor(ParticleWallet, WalletUtils)
        val isConnected = connectAdapter!!.connected(ParticleWallet.getWalletAddress())
        Logger3.log("personalSign: $message", "isConnected: $isConnected")
        connectAdapter.signMessage(
            ParticleWallet.getEOAPublicAddress(), hex,
            PersonalSignCallback(this, data)
        )
    }

    /**
     * The hex chainId in params[0] is parsed, e.g. "0x89" becomes 137, and a value wider than 64
     * bits keeps only its low 64 bits after toLong. supportChainInfos is then scanned in order and
     * the first match wins.
     */
    @Throws(JSONException::class)
    fun handleSwitchChain(data: RequestData) {
        if (!ParticleNetwork.chainInfo.isEvmChain) {
            return
        }
        val p = data.payload.params as List<String>
        val p0 = JSONArray(p)
        val chainIdStr = p0.getJSONObject(0).getString("chainId")
        val chainID = TokenAmountFormatter.hexToBigInteger(chainIdStr).toLong()
        var chainInfo1: ChainInfo? = null

        for (chainInfo in ParticleWallet.supportChainInfos) {
            if (chainInfo.id == chainID) {
                chainInfo1 = chainInfo
                break
            }
        }

        // The ?. with != true counts a null chainInfo1 as unsupported, so in AA mode an unknown
        // chain also gets error 4001 here and never reaches the 4902 branch.
        if (ParticleNetwork.isAAModeEnable() && chainInfo1?.isSupportedERC4337() != true) {
            val result = ResponseData(
                data.id, ResponsePayload(
                    null,
                    RpcError(
                        4001,
                        "in Biconomy Mode current chain not supported  "
                    )
                )
            )
            postResponse2(data, jsonSerializer.toJson(result))
            return
        } else if (chainInfo1 != null) {
            val host = data.origin
            // The dialog receives host and chain_id as arguments; RejectCallback, holding the
            // matched chain and the request, is its listener, so no reply is posted from this
            // method on this path.
            val connectSwitchChainFragment = ConnectSwitchChainFragment()
            val bundle = Bundle()
            bundle.putString("host", host)
            bundle.putLong("chain_id", chainID)
            connectSwitchChainFragment.arguments = bundle
            connectSwitchChainFragment.listener = RejectCallback(this, chainInfo1, data)
            connectSwitchChainFragment.show(fragmentManager, "switchChain")
        } else {
            // A chain the wallet doesn't support is answered with EIP-3326's 4902.
            val result = ResponseData(data.id, ResponsePayload(null, RpcError(4902, "Unrecognized chain ID")))
            postResponse2(data, jsonSerializer.toJson(result))
        }
    }

    /** The user accepted wallet_switchEthereumChain: the wallet moves to chainInfo and the page gets a null result. */
    fun switchChain(chainInfo: ChainInfo, data: RequestData) {
        lifecycleScope.launch { ChainSwitchCallback(chainInfo, data, this@DAppRequestHandler).execute() }
    }

    /**
     * Can be called from any thread: the log runs on the caller's thread, and webView.post queues
     * the script for the UI thread, where the WebView must be used, so replies run in the order
     * they were posted.
     */
    fun postResponse2(payload: RequestData, data: String) {
        Logger3.log("postResponse: $data")

        webView.post {
            evaluatePostResponse(this, payload, data)
        }
    }

    /** Answers a request whose call failed with the JSON-RPC internal error, so the page does not wait forever. */
    fun postError(payload: RequestData, e: Exception) {
        // A null exception message falls back to toString(), so the error text is never null.
        val result = ResponseData(payload.id, ResponsePayload(null, RpcError(-32603, e.message ?: e.toString())))
        postResponse2(payload, jsonSerializer.toJson(result))
    }

    /**
     * Only codes 8005 and 10005 start a logout coroutine; every other code is ignored.
     */
    fun handleErrorCode(errorCode: Int) {
        if (errorCode == 8005 || errorCode == 10005) {
            lifecycleScope.launch { WalletLogoutCoroutine2(this@DAppRequestHandler).run() }
        }
    }

    companion object {

        /**
         * The request's network field picks the window object, e.g. network "ethereum" would call
         * window.ethereum.postResponse('...'). Backslashes are doubled before quotes and line
         * breaks are escaped, so the backslashes added later are not doubled again: it's becomes
         * it\'s. The null callback discards the script's return value.
         */
        fun evaluatePostResponse(
            dAppRequestHandler: DAppRequestHandler,
            payload: RequestData,
            data: String
        ) {
            // Escape the response so it stays a single JavaScript string literal
            val escaped = data.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
            dAppRequestHandler.webView.evaluateJavascript(
                "window.${payload.network}" +
                        ".postResponse('${escaped}')", null
            )
        }
    }
}
