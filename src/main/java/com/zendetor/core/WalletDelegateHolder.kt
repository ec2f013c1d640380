/*
 * Passes wallet-side WalletConnect callbacks on to collectors as one stream of Sign.Model values:
 * session proposals, requests and deletions are emitted, while connection changes and errors only
 * reach the debug log. Each event is emitted from its own coroutine, so the SDK callback returns
 * without waiting for collectors.
 */
package com.zendetor.core

import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The wallet-side WalletConnect delegate of the SDK's own wallet: proposals, requests and deletes
 * from dApps are passed on through [events] (the wallet screen collects them).
 */
object WalletDelegateHolder : SignInterface.WalletDelegate {
    /**
     * With SupervisorJob, one failed emit coroutine does not cancel the scope, so later callbacks
     * can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * No replay and no buffer: emit waits until every active collector has taken the event, and an
     * event sent while nothing collects is lost.
     */
    private val _events = MutableSharedFlow<Sign.Model>()
    val events: SharedFlow<Sign.Model> = _events.asSharedFlow()

    override fun onSessionProposal(sessionProposal: Sign.Model.SessionProposal) {
        // emit suspends, so it has to run in a coroutine, and separate launches on the IO pool may
        // deliver events in a different order.
        scope.launch { _events.emit(sessionProposal) }
    }

    override fun onSessionRequest(sessionRequest: Sign.Model.SessionRequest) {
        scope.launch { _events.emit(sessionRequest) }
    }

    override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {
        scope.launch { _events.emit(deletedSession) }
    }

    override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {
        AppLog.debug("onConnectionStateChange", state)
    }

    override fun onError(error: Sign.Model.Error) {
        AppLog.debug("onError", ThrowableUtils.describe(error.throwable))
    }
}
