/*
 * Shows the settings security badge only for a wallet passing isParticleWallet with no passwords
 * set, otherwise INVISIBLE, keeping its layout space.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.setting.SettingActivity

internal class WalletVisibilityUpdater(
    private val activity: SettingActivity
) {
    suspend fun update() {
        // Other wallets return early without querying password status.
        if (!isParticleWallet(ParticleWallet.wallet)) {
            (activity.binding as SettingBinding).securityBadge.visibility = View.INVISIBLE
            return
        }

        if (!SecurityStatusSync.hasSetPasswords()) {
            (activity.binding as SettingBinding).securityBadge.visibility = View.VISIBLE
        } else {
            (activity.binding as SettingBinding).securityBadge.visibility = View.INVISIBLE
        }
    }

}
