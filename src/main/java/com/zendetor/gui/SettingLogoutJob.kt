/*
 * Logs out the current wallet and then closes the settings activity; it throws if no wallet is
 * set.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.gui.utils.WalletUtils

internal class SettingLogoutJob(private val activity: SettingActivity) {
    suspend fun run() {
        WalletUtils.logout(ParticleWallet.wallet!!)
        activity.finish()
    }
}
