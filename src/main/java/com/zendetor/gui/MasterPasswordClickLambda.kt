/*
 * Click handler on the settings screen that changes or sets the master password through the
 * current wallet's AuthCore adapter. If that adapter is not connected, it launches the settings
 * logout instead and returns.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import auth.core.adapter.AuthCoreAdapter
import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch

internal class MasterPasswordClickLambda(private var activity: SettingActivity) : Function1<View, Unit> {
    override operator fun invoke(v: View) {
        // The cast throws if the wallet's adapter is not an AuthCoreAdapter.
        val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!) as AuthCoreAdapter
        if (!adapter.isConnected()) {
            activity.lifecycleScope.launch {
                activity.settingLogoutCoroutine()
            }
            return
        }
        // Missing user info or security account counts as not set, so it leads to
        // setMasterPassword.
        if (adapter.getUserInfo()?.securityAccount?.hasSetMasterPassword == true) {
            adapter.changeMasterPassword(SettingErrorCallback(activity))
        } else {
            adapter.setMasterPassword(ErrorToastCallback(), true)
        }
    }
}
