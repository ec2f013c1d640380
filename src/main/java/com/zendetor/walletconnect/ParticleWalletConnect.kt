/*
 * Wraps the WalletConnect Core and Sign clients in a process-wide singleton. init must run first:
 * it sets up CoreClient with the dApp metadata and relay URL, opens the relay manually,
 * initialises SignClient and installs WalletDelegateHolder. Afterwards connect pairs with a wc:
 * URI, which isWCUri and parseWCUri can vet and unwrap, and approveSession or rejectSession answer
 * proposals; SDK errors are logged, not returned.
 */
package com.zendetor.walletconnect

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import androidx.annotation.Keep
import com.zendetor.base.model.DAppMetadata
import com.zendetor.base.model.Eth
import com.zendetor.base.utils.Constants
import com.zendetor.core.Logger3
import com.zendetor.core.WalletDelegateHolder
import com.zendetor.walletconnect.jsonrpc.JsonRpcError
import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import com.walletconnect.android.relay.ConnectionType
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import com.walletconnect.sign.client.SignInterface

@SuppressLint("StaticFieldLeak")
@Keep
object ParticleWalletConnect {
    /**
     * Guards init; each setup error callback clears it so a later init call can retry.
     */
    private var isInit = false

    fun approveSession(
        proposerPublicKey: String,
        namespace: String,
        accounts: List<String>,
        chains: List<String>,
        methods: List<String> = Eth.defaultMethods,
        events: List<String> = Eth.defaultEvents,
    ) {
        // The approval covers exactly one namespace key, holding all the given chains, accounts,
        // methods and events.
        val sessionNamespace = Sign.Model.Namespace.Session(
            chains = chains,
            accounts = accounts,
            methods = methods,
            events = events
        )
        val namespaces = mapOf(
            namespace to sessionNamespace
        )
        val approveProposal =
            Sign.Params.Approve(proposerPublicKey = proposerPublicKey, namespaces = namespaces)
        // Failures are logged; callers get no return value for them.
        SignClient.approveSession(approveProposal, onError = { error ->
            Logger3.log("approveSession error: ${error.throwable}")
        })
    }

    fun connect(uri: String) {
        Logger3.log("connect:$uri")
        val connectParams = Core.Params.Pair(uri)
        // The pairing success callback is ignored; errors are logged.
        CoreClient.Pairing.pair(connectParams, { }, { error ->
            Logger3.log("connect error: ${error.throwable}")
        })
    }

    fun delWCSessionStoreItem(topic: String) {

    }

    fun disconnect(context: android.content.Context, topic: String) {

    }

    fun init(application: Application, dAppData: DAppMetadata) {
        // A repeated init returns at once unless an earlier setup reported an error.
        if (isInit) return
        isInit = true
        // The project id is appended as a query parameter to the production relay host.
        val relayUrl = "wss://${Constants.WALLET_CONNECT_PROD_RELAY_URL}?projectId=${dAppData.walletConnectProjectId}"
        // MANUAL means the relay socket opens only on an explicit connect, which follows right
        // below.
        val connectionType = ConnectionType.MANUAL
        CoreClient.initialize(Core.Model.AppMetaData(dAppData.name, dAppData.description, dAppData.url, listOf(dAppData.icon), dAppData.redirect), relayUrl, connectionType, application, onError = { error ->
            isInit = false
            Logger3.log("CoreClient init error: ${error.throwable}")
        })
        // Only an error callback is given; a failure clears isInit like the other setup errors.
        CoreClient.Relay.connect { error: Core.Model.Error ->
            isInit = false
            Logger3.log("Relay connect error: ${error.throwable}")
        }

        // SignClient is built on the CoreClient initialised above, so this must follow
        // CoreClient.initialize.
        val initParams = Sign.Params.Init(CoreClient)
        SignClient.initialize(initParams, onSuccess = { }, onError = { error ->
            isInit = false
            Logger3.log("SignClient init error: ${error.throwable}")
        })

        // WalletDelegateHolder is the default wallet delegate; setWalletDelegate below can replace
        // it.
        SignClient.setWalletDelegate(WalletDelegateHolder)
    }

    fun isWCUri(url: String): Boolean {
        val uri = parseWCUri(url)
        if (!uri.startsWith("wc:")) {
            return false
        }
        // "wc://" lets Uri expose the topic as user info and the version as host
        return Uri.parse(uri.replace("wc:", "wc://")).run {
            !userInfo.isNullOrBlank() && !host.isNullOrBlank()
        }
    }

    /**
     * An https link counts as a wrapper: its uri query parameter is returned if present, otherwise
     * the link itself; any other string passes through unchanged.
     */
    fun parseWCUri(url: String): String {
        if (!url.startsWith("https://")) {
            return url
        }
        val uri = Uri.parse(url)
        return uri.getQueryParameter("uri") ?: url
    }

    /**
     * Rejection errors are dropped silently, unlike approveSession and connect, which log theirs.
     */
    fun rejectSession(proposerPublicKey: String, rejectionReason: String = "rejected") {
        SignClient.rejectSession(
            Sign.Params.Reject(
                proposerPublicKey = proposerPublicKey,
                reason = rejectionReason
            ),
            onError = { }
        )
    }

    fun <T> sendSuccessResponse(topic: String, result: T) {
        Logger3.log("sendSuccessResponse")
    }

    fun sendFailedResponse(topic: String, error: JsonRpcError) {

    }

    fun setDappDelegate(delegate: SignInterface.DappDelegate) {
        SignClient.setDappDelegate(delegate)
    }

    fun setWalletDelegate(delegate: SignInterface.WalletDelegate) {
        SignClient.setWalletDelegate(delegate)
    }
}
