/*
 * Flips the experimental activity's AA mode flag and applies it to the AA service. Turning it off
 * disables the service at once. Turning it on enables the service and syncs the wallet under a
 * loading dialog; if any step throws, both the flag and the service are rolled back. Both paths
 * end by refreshing smart accounts and posting an AAModeChangeEvent.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.event.AAModeChangeEvent
import com.zendetor.gui.ui.setting.experimental.ExperimentalActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import org.greenrobot.eventbus.EventBus

internal suspend fun ExperimentalActivity.toggleAaMode() {
    this.pendingToast = true
    aaModeEnabled = !aaModeEnabled
    // disable
    if (!aaModeEnabled) {
        ParticleNetwork.getAAService().disableAAMode()
        refreshSmartAccounts()
        EventBus.getDefault().post(AAModeChangeEvent())
        return
    }
    // try enable
    try {
        ParticleNetwork.getAAService().enableAAMode()
        LoadingDialog.show(this)
        // only an explicit false result shows the unavailable toast
        val deployed = WalletUtils.startOrSyncAAMode(ParticleWallet.wallet!!)
        if (deployed == false) {
            ToastyUtil.showError(getString(R.string.pn_smart_account_unavailable))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        try {
            //disable aaMode
            aaModeEnabled = !aaModeEnabled
            ParticleNetwork.getAAService().disableAAMode()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastyUtil.showError(e.message ?: "Failed to enable AA mode")
        }
    } finally {
        // Hides the dialog whether enabling succeeded or threw.
        LoadingDialog.hide()
    }
    refreshSmartAccounts()
    EventBus.getDefault().post(AAModeChangeEvent())
}
