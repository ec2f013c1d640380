/*
 * Rejects the fragment's pending session proposal by its proposer public key, then finishes the
 * activity.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.walletconnect.ParticleWalletConnect

class RejectSessionClickListener(private val fragment: WalletConnectApproveFragment) :
    ((View) -> Unit) {
    override fun invoke(view: View) {
        ParticleWalletConnect.rejectSession(fragment.sessionProposal!!.proposerPublicKey)
        fragment.requireActivity().finish()
    }
}
