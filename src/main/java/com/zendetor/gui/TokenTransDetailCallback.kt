/*
 * Reports the outcome of a speed-up request on the EVM token transaction detail screen. Errors are
 * toasted with their code appended, and codes 10005 or 8005 also log the wallet out. A non-empty
 * message toasts success and closes the screen, while a null or empty message toasts a failure.
 */
package com.zendetor.gui

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

class TokenTransDetailCallback(private val activity: WalletTokenTransDetailEvmActivity) : TransactionCallback {
    override fun onError(error: ConnectError) {
        ToastyUtil.showError(error.message + " " +error.code)
        if (error.code == 10005 || error.code == 8005) {
            activity.lifecycleScope.launch {
                logoutWallet()
            }
        }
    }
    override fun onTransaction(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            ToastyUtil.showSuccess("Speed up success")
            activity.finish()
        } else ToastyUtil.showError(activity.getString(R.string.pn_failed))
    }
}
