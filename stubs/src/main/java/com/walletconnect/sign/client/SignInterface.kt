// Stand-in for the WalletConnect Sign SDK's delegate interfaces (see Sign.kt).
package com.walletconnect.sign.client

/**
 * Only approval, rejection, response, proposal, request and delete callbacks fire in this stub;
 * the SDK also delivers connection-state, error and expiry callbacks.
 */
interface SignInterface {
    interface DappDelegate {
        fun onSessionApproved(approvedSession: Sign.Model.ApprovedSession)
        fun onSessionRejected(rejectedSession: Sign.Model.RejectedSession)
        fun onSessionUpdate(updatedSession: Sign.Model.UpdatedSession)
        fun onSessionEvent(sessionEvent: Sign.Model.SessionEvent)
        fun onSessionExtend(session: Sign.Model.Session)
        fun onSessionDelete(deletedSession: Sign.Model.DeletedSession)
        fun onSessionRequestResponse(response: Sign.Model.SessionRequestResponse)
        fun onSessionAuthenticateResponse(response: Sign.Model.SessionAuthenticateResponse) {}
        fun onProposalExpired(proposal: Sign.Model.ExpiredProposal)
        fun onRequestExpired(request: Sign.Model.ExpiredRequest)
        fun onConnectionStateChange(state: Sign.Model.ConnectionState)
        fun onError(error: Sign.Model.Error)
    }

    interface WalletDelegate {
        fun onSessionProposal(sessionProposal: Sign.Model.SessionProposal)
        fun onSessionRequest(sessionRequest: Sign.Model.SessionRequest)
        fun onSessionDelete(deletedSession: Sign.Model.DeletedSession)
        fun onSessionExtend(session: Sign.Model.Session) {}
        fun onProposalExpired(proposal: Sign.Model.ExpiredProposal) {}
        fun onRequestExpired(request: Sign.Model.ExpiredRequest) {}
        fun onConnectionStateChange(state: Sign.Model.ConnectionState)
        fun onError(error: Sign.Model.Error)
    }
}
