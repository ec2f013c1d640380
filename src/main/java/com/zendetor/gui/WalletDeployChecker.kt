/*
 * Approves a connect session when the EOA's smart account is already deployed. Otherwise it shows
 * a deploy sheet with a DeployCallback bound to the fragment, and any failure to show it resets
 * the approval and shows an error toast.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.ToastyUtil

class WalletDeployChecker(private val fragment: WalletConnectApproveFragment) {
    suspend fun check() {
        val isDeployed =
            ParticleNetwork.getAAService().isDeploy(ParticleWallet.getEOAPublicAddress())
        // The comparison with true treats both false and a null status as not deployed, so both
        // lead to the deploy sheet.
        if (isDeployed == true) {
            WalletConnectApproveFragment.approveSession(fragment)
        } else {
            AADeployFragment().apply {
                listener = DeployCallback(fragment)
            }.also {
                try {
                    // Showing is skipped when the fragment is detached. If show fails, the approval is
                    // taken back, so a dismissal rejects the session.
                    if (fragment.activity != null) {
                        it.show(
                            fragment.childFragmentManager,
                            "javaClass"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    fragment.approved = false
                    ToastyUtil.showError(R.string.pn_failed)
                }
            }
        }
    }
}
