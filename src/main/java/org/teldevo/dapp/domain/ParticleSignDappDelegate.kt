package org.teldevo.dapp.domain

import com.zendetor.core.AppLog
import com.zendetor.core.ThrowableUtils
import com.zendetor.core.Utils
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.teldevo.impls.WCSessionStoreUtils

object ParticleSignDappDelegate : SignClient.DappDelegate {
    /**
     * Set only when a session is approved; cleared on any session delete or by
     * deselectAccountDetails.
     */
    var selectedSessionTopic: String? = null
        private set


    /**
     * SupervisorJob keeps one failed emit from cancelling the scope and the emits launched after
     * it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * No replay and no buffer, so an event emitted while nothing is collecting is dropped, and
     * emit suspends until every current collector has taken it.
     */
    private val _wcEventModels: MutableSharedFlow<Sign.Model> = MutableSharedFlow()
    val wcEventModels: SharedFlow<Sign.Model> =
        _wcEventModels.asSharedFlow() // public immutable flow

    init {
        AppLog.debug("init")
    }


    fun deselectAccountDetails() {
        selectedSessionTopic = null
    }

    override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {
        // Triggered whenever the connection state is changed
        AppLog.debug("onConnectionStateChange($state)")
    }

    override fun onError(error: Sign.Model.Error) {
        // Triggered whenever there is an issue inside the SDK
        AppLog.debug("onError", ThrowableUtils.describe(error.throwable))
    }

    override fun onSessionApproved(approvedSession: Sign.Model.ApprovedSession) {
        // Triggered when a proposed session gets approved by the wallet
        AppLog.debug("onSessionApproved($approvedSession)")

        // sign为每次创建的session 都要设置为当前 topic
        selectedSessionTopic = approvedSession.topic
        // Callbacks cannot suspend, so each emit runs in its own coroutine; separately launched
        // emits are not guaranteed to arrive in callback order.
        scope.launch {
            _wcEventModels.emit(approvedSession)
        }
    }

    override fun onSessionAuthenticateResponse(response: Sign.Model.SessionAuthenticateResponse) {
        super.onSessionAuthenticateResponse(response)
    }

    override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {
        // Triggered when a session is disconnected
        AppLog.debug("onSessionDelete($deletedSession)")
        Utils.touch(deletedSession)
        // Clears the selection for every deleted session, even when the deleted topic differs from
        // the selected one.
        deselectAccountDetails()
        scope.launch {
            // Only the Success variant is checked for a topic to remove; other results are still
            // emitted but leave the store untouched.
            if (deletedSession is Sign.Model.DeletedSession.Success) {
                WCSessionStoreUtils.deleteByTopic(deletedSession.topic)
            }
            // Emitted after the store delete, so collectors see the store without that topic.
            _wcEventModels.emit(deletedSession)
        }
    }

    override fun onSessionEvent(sessionEvent: Sign.Model.SessionEvent) {
        // Triggered when the peer emits events that match with the list provided in the Namespace session proposal
        AppLog.debug("onSessionEvent($sessionEvent)")
        scope.launch {
            _wcEventModels.emit(sessionEvent)
        }
    }

    override fun onSessionExtend(session: Sign.Model.Session) {
        // Triggered when the peer extends the expiry of the session
        AppLog.debug("onSessionExtend($session)")
        scope.launch {
            _wcEventModels.emit(session)
        }
    }

    override fun onProposalExpired(proposal: Sign.Model.ExpiredProposal) {
        // Triggered when a proposal has reached its expiry, and it expires
    }

    override fun onRequestExpired(request: Sign.Model.ExpiredRequest) {
        // Triggered when a session request has reached its expiry, and it expires

    }

    override fun onSessionRejected(rejectedSession: Sign.Model.RejectedSession) {
        // Triggered when the peer rejects the proposed session
        AppLog.debug("onSessionRejected($rejectedSession)")
        scope.launch {
            _wcEventModels.emit(rejectedSession)
        }
    }

    override fun onSessionRequestResponse(response: Sign.Model.SessionRequestResponse) {
        // Triggered when the peer responds to the request sent by this client
        AppLog.debug("onSessionRequestResponse($response)")
        scope.launch {
            _wcEventModels.emit(response)
        }
    }

    override fun onSessionUpdate(updatedSession: Sign.Model.UpdatedSession) {
        // Triggered when the peer updates the session
        AppLog.debug("onSessionUpdate($updatedSession)")
        scope.launch {
            _wcEventModels.emit(updatedSession)
        }
    }
}
