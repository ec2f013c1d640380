// Stand-in for the WalletConnect sign client (see Sign.kt): the dApp and wallet calls the project
// makes, carried over the in-process relay; events reach the delegates set here.
package com.walletconnect.sign.client

import com.walletconnect.android.CoreClient
import com.walletconnect.android.relay.LocalRelay

object SignClient : SignInterface {
    interface DappDelegate : SignInterface.DappDelegate
    interface WalletDelegate : SignInterface.WalletDelegate

    private var dappDelegate: SignInterface.DappDelegate? = null
    private var walletDelegate: SignInterface.WalletDelegate? = null
    private var initialized = false

    internal val dappEndpoint = object : LocalRelay.DappEndpoint {
        override fun onApproved(session: Sign.Model.ApprovedSession) {
            dappDelegate?.onSessionApproved(session)
        }

        override fun onRejected(session: Sign.Model.RejectedSession) {
            dappDelegate?.onSessionRejected(session)
        }

        override fun onResponse(response: Sign.Model.SessionRequestResponse) {
            dappDelegate?.onSessionRequestResponse(response)
        }

        override fun onDeleted(topic: String) {
            dappDelegate?.onSessionDelete(Sign.Model.DeletedSession.Success(topic, "disconnected"))
        }
    }

    internal val walletEndpoint = object : LocalRelay.WalletEndpoint {
        override fun onProposal(proposal: Sign.Model.SessionProposal) {
            walletDelegate?.onSessionProposal(proposal)
        }

        override fun onRequest(request: Sign.Model.SessionRequest) {
            walletDelegate?.onSessionRequest(request)
        }

        override fun onDeleted(topic: String) {
            walletDelegate?.onSessionDelete(Sign.Model.DeletedSession.Success(topic, "disconnected"))
        }
    }

    /**
     * Always marks the client ready and calls onSuccess; init and onError are ignored and nothing
     * is set up, unlike the SDK's initialize.
     */
    fun initialize(init: Sign.Params.Init, onSuccess: () -> Unit = {}, onError: (Sign.Model.Error) -> Unit) {
        initialized = true
        onSuccess()
    }

    fun setDappDelegate(delegate: SignInterface.DappDelegate) {
        dappDelegate = delegate
    }

    fun setWalletDelegate(delegate: SignInterface.WalletDelegate) {
        walletDelegate = delegate
    }

    /**
     * Relay calls run on the caller's thread, so the peer's delegate callbacks fire before
     * onSuccess; the SDK delivers them asynchronously.
     */
    private inline fun guarded(onError: (Sign.Model.Error) -> Unit, block: () -> Unit) {
        try {
            check(initialized) { "SignClient is not initialized" }
            block()
        } catch (e: Exception) {
            onError(Sign.Model.Error(e))
        }
    }

    fun connect(connect: Sign.Params.Connect, onSuccess: () -> Unit, onError: (Sign.Model.Error) -> Unit) =
        guarded(onError) {
            LocalRelay.propose(
                connect.pairing.topic,
                CoreClient.metaData,
                connect.namespaces ?: emptyMap(),
                connect.optionalNamespaces,
                connect.properties,
                dappEndpoint
            )
            onSuccess()
        }

    fun approveSession(approve: Sign.Params.Approve, onSuccess: (Sign.Params.Approve) -> Unit = {}, onError: (Sign.Model.Error) -> Unit) =
        guarded(onError) {
            LocalRelay.approve(approve.proposerPublicKey, approve.namespaces, CoreClient.metaData, walletEndpoint)
            onSuccess(approve)
        }

    fun rejectSession(reject: Sign.Params.Reject, onSuccess: (Sign.Params.Reject) -> Unit = {}, onError: (Sign.Model.Error) -> Unit) =
        guarded(onError) {
            LocalRelay.reject(reject.proposerPublicKey, reject.reason)
            onSuccess(reject)
        }

    fun request(request: Sign.Params.Request, onSuccess: (Long) -> Unit = {}, onError: (Sign.Model.Error) -> Unit) =
        guarded(onError) {
            // The id is known before the wallet can answer, so the caller can wait for it.
            onSuccess(LocalRelay.request(request.sessionTopic, request.method, request.params, request.chainId))
        }

    fun respond(response: Sign.Params.Response, onSuccess: (Sign.Params.Response) -> Unit = {}, onError: (Sign.Model.Error) -> Unit) =
        guarded(onError) {
            LocalRelay.respond(response.sessionTopic, response.jsonRpcResponse)
            onSuccess(response)
        }

    fun disconnect(disconnect: Sign.Params.Disconnect, onSuccess: (Sign.Params.Disconnect) -> Unit = {}, onError: (Sign.Model.Error) -> Unit) =
        guarded(onError) {
            LocalRelay.disconnect(disconnect.sessionTopic, if (isDappSession(disconnect.sessionTopic)) dappEndpoint else walletEndpoint)
            onSuccess(disconnect)
        }

    private fun isDappSession(topic: String) = LocalRelay.sessionsOf(dappEndpoint).any { it.topic == topic }

    /** Sessions in which this client is the wallet (the SDK's own wallet side). */
    val listOfActiveSessions: List<Sign.Model.Session>
        @JvmName("listOfActiveSessions") get() = LocalRelay.sessionsOf(walletEndpoint)

    fun getListOfActiveSessions(): List<Sign.Model.Session> = listOfActiveSessions

    fun getActiveSessionByTopic(topic: String): Sign.Model.Session? =
        (LocalRelay.sessionsOf(dappEndpoint) + LocalRelay.sessionsOf(walletEndpoint)).firstOrNull { it.topic == topic }
}
