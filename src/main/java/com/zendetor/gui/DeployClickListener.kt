/*
 * Click handler that marks the fragment approved, then either checks deployment in the fragment's
 * lifecycle scope in AA mode or approves the session at once.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.launch

class DeployClickListener(private val fragment: WalletConnectApproveFragment) :
    Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.approved = true
        if (ParticleNetwork.isAAModeEnable()) {
            fragment.lifecycleScope.launch {
                WalletDeployChecker(fragment).check()
            }
        } else {
            WalletConnectApproveFragment.approveSession(fragment)
        }
    }
}
