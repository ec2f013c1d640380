/*
 * Receives the result of a wallet connect attempt for the manage-wallet screen.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.alvalix.common.ConnectCallback
import com.alvalix.common.IConnectAdapter
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

class ManageWalletConnectCallback(val activity: ManageWalletActivity, val adapter: IConnectAdapter): ConnectCallback {

    /**
     * Starts two independent coroutines: smart-account wallet creation in the activity's lifecycle
     * scope, which is cancelled when the activity is destroyed, and walletInitJob in the view
     * model's scope. Nothing orders one before the other.
     */
    override fun onConnected(account: Account) {
        activity.lifecycleScope.launch {
            activity.createSmartAccountWalletCoroutine(account, adapter)
        }

        activity.walletViewModel.viewModelScope.let {
            it.launch {
                walletInitJob()
            }
        }
    }

    /**
     * On failure, only an error toast with the error's message is shown.
     */
    override fun onError(error: ConnectError) {
        ToastyUtil.showError(error.message)
    }
}
