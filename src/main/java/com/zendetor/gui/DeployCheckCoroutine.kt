/*
 * Asks the AA service whether the EOA address is deployed, then either cancels and closes the
 * approve fragment or shows a deploy fragment as its child.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork

internal suspend fun ConnectApproveFragment.checkDeployed() {
    val isDeployed = ParticleNetwork.getAAService()
        .isDeploy(ParticleWallet.getEOAPublicAddress())
    // Only an explicit true counts as deployed, so a null answer takes the deploy branch.
    if (isDeployed == true) {
        listener?.onCancel()
        this.dismissAllowingStateLoss()
    } else {
        AADeployFragment().let {
            it.listener = DeployResultListener(this)
            if (this.isAdded) {
                it.show(childFragmentManager, "javaClass")
            }
        }
    }
}
