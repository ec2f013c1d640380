// Stand-in for the WalletConnect relay (wss://relay.walletconnect.com): an in-process relay that
// keeps pairings, proposals and sessions and hands each message to the other side. The dApp side is
// the SignClient stand-in; the wallet side is either the SignClient (the SDK's own wallet) or a
// wallet-app stand-in that pairs with a scanned or deep-linked "wc:" URI.
package com.walletconnect.android.relay

import com.walletconnect.android.Core
import com.walletconnect.sign.client.Sign
import java.security.SecureRandom

object LocalRelay {
    /** The side that proposed a session (a dApp). */
    interface DappEndpoint {
        fun onApproved(session: Sign.Model.ApprovedSession)
        fun onRejected(session: Sign.Model.RejectedSession)
        fun onResponse(response: Sign.Model.SessionRequestResponse)
        fun onDeleted(topic: String)
    }

    /** The side that answers proposals and requests (a wallet). */
    interface WalletEndpoint {
        fun onProposal(proposal: Sign.Model.SessionProposal)
        fun onRequest(request: Sign.Model.SessionRequest)
        fun onDeleted(topic: String)
    }

    private class PairingState(val pairing: Core.Model.Pairing, var wallet: WalletEndpoint? = null)
    private class ProposalState(val proposal: Sign.Model.SessionProposal, val dapp: DappEndpoint, val dappMeta: Core.Model.AppMetaData?)
    private class SessionState(
        var session: Sign.Model.Session,
        val dapp: DappEndpoint,
        val wallet: WalletEndpoint,
        val dappMeta: Core.Model.AppMetaData?,
        val walletMeta: Core.Model.AppMetaData?,
    )

    private val pairings = LinkedHashMap<String, PairingState>()
    private val proposals = LinkedHashMap<String, ProposalState>()
    private val sessions = LinkedHashMap<String, SessionState>()
    private val requestMethods = HashMap<Long, String>()
    private val random = SecureRandom()

    /** Forgets every pairing, proposal and session (a fresh relay). */
    @Synchronized
    fun clear() {
        pairings.clear()
        proposals.clear()
        sessions.clear()
        requestMethods.clear()
    }

    fun randomHex(bytes: Int = 32): String {
        val b = ByteArray(bytes).also { random.nextBytes(it) }
        return b.joinToString("") { "%02x".format(it) }
    }

    @Synchronized
    fun createPairing(): Core.Model.Pairing {
        val topic = randomHex()
        // The five-minute expiry here and the week-long session expiry in approve are only stored,
        // and nothing drops an expired pairing or session, unlike WalletConnect, which expires
        // them.
        val expiry = System.currentTimeMillis() / 1000 + 300
        // The symKey is random and never read: messages pass between endpoints as plain objects in
        // this stub, whereas WalletConnect encrypts pairing traffic with that key.
        val uri = "wc:$topic@2?relay-protocol=irn&symKey=${randomHex()}&expiryTimestamp=$expiry"
        val pairing = Core.Model.Pairing(topic, expiry, null, "irn", null, uri, false, "")
        pairings[topic] = PairingState(pairing)
        return pairing
    }

    @Synchronized
    fun pairings(): List<Core.Model.Pairing> = pairings.values.map { it.pairing }

    /** Topic of a "wc:<topic>@2?..." URI. */
    fun topicOf(uri: String): String = uri.removePrefix("wc:").substringBefore('@')

    fun pair(uri: String, wallet: WalletEndpoint) {
        val topic = topicOf(uri)
        val pending = synchronized(this) {
            // Only topics made by this relay's createPairing can be joined, so a URI from any
            // other dApp throws here, where the real relay would accept it.
            val state = pairings[topic] ?: throw IllegalStateException("Unknown pairing topic $topic")
            state.wallet = wallet
            proposals.values.filter { it.proposal.pairingTopic == topic }.map { it.proposal }
        }
        pending.forEach { wallet.onProposal(it) }
    }

    fun propose(
        pairingTopic: String,
        dappMeta: Core.Model.AppMetaData?,
        required: Map<String, Sign.Model.Namespace.Proposal>,
        optional: Map<String, Sign.Model.Namespace.Proposal>?,
        properties: Map<String, String>?,
        dapp: DappEndpoint,
    ): Sign.Model.SessionProposal {
        val proposal = Sign.Model.SessionProposal(
            pairingTopic,
            dappMeta?.name ?: "",
            dappMeta?.description ?: "",
            dappMeta?.url ?: "",
            dappMeta?.icons?.map { java.net.URI(it) } ?: emptyList(),
            dappMeta?.redirect ?: "",
            required,
            optional ?: emptyMap(),
            properties,
            randomHex(),
            "irn",
            null,
        )
        val wallet = synchronized(this) {
            proposals[proposal.proposerPublicKey] = ProposalState(proposal, dapp, dappMeta)
            pairings[pairingTopic]?.wallet
        }
        wallet?.onProposal(proposal)
        return proposal
    }

    fun approve(
        proposerPublicKey: String,
        namespaces: Map<String, Sign.Model.Namespace.Session>,
        walletMeta: Core.Model.AppMetaData?,
        wallet: WalletEndpoint,
    ): Sign.Model.Session {
        val (state, session) = synchronized(this) {
            val state = proposals.remove(proposerPublicKey)
                ?: throw IllegalStateException("No proposal from $proposerPublicKey")
            val session = Sign.Model.Session(
                state.proposal.pairingTopic,
                randomHex(),
                System.currentTimeMillis() / 1000 + 7 * 24 * 3600,
                state.proposal.requiredNamespaces,
                state.proposal.optionalNamespaces,
                namespaces,
                walletMeta,
            )
            sessions[session.topic] = SessionState(session, state.dapp, wallet, state.dappMeta, walletMeta)
            state to session
        }
        state.dapp.onApproved(
            Sign.Model.ApprovedSession(session.topic, walletMeta, namespaces, namespaces.values.flatMap { it.accounts })
        )
        return session
    }

    fun reject(proposerPublicKey: String, reason: String) {
        val state = synchronized(this) { proposals.remove(proposerPublicKey) }
            ?: throw IllegalStateException("No proposal from $proposerPublicKey")
        state.dapp.onRejected(Sign.Model.RejectedSession(state.proposal.pairingTopic, reason))
    }

    /** The session as the given side sees it: metaData is the peer's. */
    @Synchronized
    fun sessionsOf(endpoint: Any): List<Sign.Model.Session> = sessions.values.mapNotNull {
        when (endpoint) {
            it.dapp -> it.session
            it.wallet -> it.session.copy(metaData = it.dappMeta)
            else -> null
        }
    }

    fun request(sessionTopic: String, method: String, params: String, chainId: String?): Long {
        val id = System.currentTimeMillis() * 1000 + random.nextInt(1000)
        val state = synchronized(this) {
            requestMethods[id] = method
            sessions[sessionTopic]
        } ?: throw IllegalStateException("No session $sessionTopic")
        state.wallet.onRequest(
            Sign.Model.SessionRequest(
                sessionTopic,
                chainId,
                state.dappMeta,
                Sign.Model.SessionRequest.JSONRPCRequest(id, method, params)
            )
        )
        return id
    }

    fun respond(sessionTopic: String, response: Sign.Model.JsonRpcResponse) {
        val (state, method) = synchronized(this) { sessions[sessionTopic] to requestMethods.remove(response.id) }
        state ?: throw IllegalStateException("No session $sessionTopic")
        state.dapp.onResponse(Sign.Model.SessionRequestResponse(sessionTopic, null, method ?: "", response))
    }

    fun disconnect(sessionTopic: String, from: Any) {
        val state = synchronized(this) { sessions.remove(sessionTopic) } ?: return
        if (from !== state.dapp) state.dapp.onDeleted(sessionTopic)
        if (from !== state.wallet) state.wallet.onDeleted(sessionTopic)
    }
}
