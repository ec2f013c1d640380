/*
 * Reports the outcome of a cancel sent from the EVM token transaction detail screen. An error
 * shows a toast and logs out on codes 10005 or 8005. A non-empty transaction id shows success and
 * closes the activity.
 */
package com.zendetor.gui

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

class TokenTransDetailCallback2(private val activity: WalletTokenTransDetailEvmActivity) :
    TransactionCallback {
    override fun onError(error: ConnectError) {
        ToastyUtil.showError(error.message + " " + error.code)

        if (error.code == 10005 || error.code == 8005) {
            activity.lifecycleScope.launch {
                WalletLogoutJob().run()
            }
        }
    }

    override fun onTransaction(txnId: String?) {
        // TextUtils.isEmpty treats a null id like an empty one, so both show the failure message
        // and keep the activity open.
        if (!TextUtils.isEmpty(txnId)) {
            ToastyUtil.showSuccess("Cancel success")
            activity.finish()
        } else {
            ToastyUtil.showError(activity.getString(R.string.pn_failed))
        }
    }
}
