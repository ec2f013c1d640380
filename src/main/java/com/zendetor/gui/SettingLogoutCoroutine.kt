/*
 * Logs the current wallet out and then closes the settings activity.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.gui.utils.WalletUtils

internal suspend fun SettingActivity.settingLogoutCoroutine() {
    WalletUtils.logout(ParticleWallet.wallet!!)
    this.finish()
}
