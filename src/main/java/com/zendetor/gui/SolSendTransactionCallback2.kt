/*
 * Handles the result of a Solana send started by solSendCoroutine. Both outcomes first re-enable
 * the send button on the fragment.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

class SolSendTransactionCallback2(
    private val fragment: WalletSolSendFragment
) : TransactionCallback {

    override fun onError(error: ConnectError) {
        fragment.resetSendButton()
        ToastyUtil.showError(error.message + " " + error.code)
        // These two error codes also launch logoutJob in the fragment's lifecycle scope.
        if (error.code == 10005 || error.code == 8005) {
            fragment.lifecycleScope.launch {
                logoutJob()
            }
        }
    }

    override fun onTransaction(hash: String?) {
        fragment.resetSendButton()
        // A null or empty hash counts as a failed send.
        if (!hash.isNullOrEmpty()) {
            ToastyUtil.showSuccess(fragment.getString(R.string.pn_send_success))
            // Saves the text of the address field, or "" if there is none, as a recent address
            // before the fragment is closed after a delay.
            fragment.viewModel.saveRecentAddress(fragment.binding.etAddress.getTextOrDefault(""))
            fragment.lifecycleScope.launch {
                FinishActivityAfterDelay(fragment).finishAfterDelay()
            }
        } else {
            ToastyUtil.showError(fragment.getString(R.string.pn_send_failed))
        }
    }
}
