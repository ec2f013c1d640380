/*
 * Click handler on the settings screen that opens account and security through the wallet's
 * connect adapter and then hides the security badge. It throws if the adapter is not an
 * IParticleConnectAdapter. For that wallet type it reloads data in the activity's lifecycle scope,
 * which cancels the work when the activity is destroyed.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alvalix.common.IParticleConnectAdapter
import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch

internal class OpenSecurityAction(val activity: SettingActivity) : Function1<View, Unit> {
    override fun invoke(it: View) {
        (WalletUtils.getConnectAdapter(ParticleWallet.wallet!!) as IParticleConnectAdapter)
            .openAccountAndSecurity(SettingWebCallback(activity))
        activity.binding.securityBadge.visibility = View.INVISIBLE


        if (ParticleWallet.wallet.isParticleWallet()) {
            activity.lifecycleScope.launch {
                MeLoadCoroutine().load()
            }
        }

    }
}
