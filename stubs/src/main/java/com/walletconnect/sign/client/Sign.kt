// Stand-in for the WalletConnect Sign SDK's models and parameters (com.walletconnect:sign), written
// from the project's callers; see com.walletconnect.android.Core for why the SDK is replaced.
package com.walletconnect.sign.client

import com.walletconnect.android.Core
import com.walletconnect.android.CoreClient
import java.net.URI

object Sign {
    sealed class Model {
        data class Error(val throwable: Throwable) : Model()

        data class ConnectionState(val isAvailable: Boolean) : Model()

        sealed class Namespace : Model() {
            data class Proposal(
                val chains: List<String>? = null,
                val methods: List<String>,
                val events: List<String>,
            ) : Namespace()

            data class Session(
                val chains: List<String>? = null,
                val accounts: List<String>,
                val methods: List<String>,
                val events: List<String>,
            ) : Namespace()
        }

        data class SessionProposal(
            val pairingTopic: String,
            val name: String,
            val description: String,
            val url: String,
            val icons: List<URI>,
            val redirect: String,
            val requiredNamespaces: Map<String, Namespace.Proposal>,
            val optionalNamespaces: Map<String, Namespace.Proposal>,
            val properties: Map<String, String>?,
            val proposerPublicKey: String,
            val relayProtocol: String,
            val relayData: String?,
        ) : Model()

        data class SessionRequest(
            val topic: String,
            val chainId: String?,
            val peerMetaData: Core.Model.AppMetaData?,
            val request: JSONRPCRequest,
        ) : Model() {
            data class JSONRPCRequest(val id: Long, val method: String, val params: String) : Model()
        }

        data class ApprovedSession(
            val topic: String,
            val metaData: Core.Model.AppMetaData?,
            val namespaces: Map<String, Namespace.Session>,
            val accounts: List<String>,
        ) : Model()

        data class RejectedSession(val topic: String, val reason: String) : Model()

        data class UpdatedSession(val topic: String, val namespaces: Map<String, Namespace.Session>) : Model()

        data class SessionEvent(val name: String, val data: String) : Model()

        sealed class DeletedSession : Model() {
            data class Success(val topic: String, val reason: String) : DeletedSession()
            data class Error(val error: Throwable) : DeletedSession()
        }

        data class Session(
            val pairingTopic: String,
            val topic: String,
            val expiry: Long,
            val requiredNamespaces: Map<String, Namespace.Proposal>,
            val optionalNamespaces: Map<String, Namespace.Proposal>?,
            val namespaces: Map<String, Namespace.Session>,
            val metaData: Core.Model.AppMetaData?,
        ) : Model()

        data class SessionRequestResponse(
            val topic: String,
            val chainId: String?,
            val method: String,
            val result: JsonRpcResponse,
        ) : Model()

        sealed class JsonRpcResponse : Model() {
            abstract val id: Long

            data class JsonRpcResult(override val id: Long, val result: String) : JsonRpcResponse()
            data class JsonRpcError(override val id: Long, val code: Int, val message: String) : JsonRpcResponse()
        }

        sealed class SessionAuthenticateResponse : Model() {
            data class Result(val id: Long, val session: Session?) : SessionAuthenticateResponse()
            data class Error(val id: Long, val code: Int, val message: String) : SessionAuthenticateResponse()
        }

        data class ExpiredProposal(val pairingTopic: String, val proposerPublicKey: String) : Model()

        data class ExpiredRequest(val topic: String, val id: Long) : Model()
    }

    sealed class Params {
        data class Init(val core: CoreClient) : Params()

        data class Connect(
            val namespaces: Map<String, Model.Namespace.Proposal>? = null,
            val optionalNamespaces: Map<String, Model.Namespace.Proposal>? = null,
            val properties: Map<String, String>? = null,
            val pairing: Core.Model.Pairing,
        ) : Params()

        data class Approve(
            val proposerPublicKey: String,
            val namespaces: Map<String, Model.Namespace.Session>,
            val relayProtocol: String? = null,
        ) : Params()

        data class Reject(val proposerPublicKey: String, val reason: String) : Params()

        /**
         * SignClient in this stub never reads expiry, so requests never time out, whereas the SDK
         * uses it to expire a pending request.
         */
        data class Request(
            val sessionTopic: String,
            val method: String,
            val params: String,
            val chainId: String,
            val expiry: Long? = null,
        ) : Params()

        data class Response(val sessionTopic: String, val jsonRpcResponse: Model.JsonRpcResponse) : Params()

        data class Disconnect(val sessionTopic: String) : Params()
    }
}
