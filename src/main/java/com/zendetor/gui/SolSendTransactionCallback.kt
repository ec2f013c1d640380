/*
 * Receives the outcome of an NFT send started from SolWalletNftDetailSendFragment, and each
 * callback first restores the send button. Errors are toasted with message and code, and codes
 * 10005 or 8005 also launch logoutJob. A non-empty result toasts success, saves the receiver as a
 * recent address and closes the detail screen after a delay. An empty result toasts failure.
 */
package com.zendetor.gui

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.launch

internal class SolSendTransactionCallback(private val fragment: SolWalletNftDetailSendFragment) : TransactionCallback {
    override fun onError(error: ConnectError) {
        fragment.run {
            fragment?.restoreSendButton()
            ToastyUtil.showError(
                error.message + " " + error.code
            )
            if ((error.code == 10005) or (error.code == 8005)) {
                // The logout runs in the fragment's lifecycle scope, so it is cancelled if that
                // lifecycle ends first.
                fragment.lifecycleScope.launch {
                    logoutJob()
                }
            }
        }
    }

    override fun onTransaction(s: String?) {
        try {
            fragment?.run {
                fragment?.restoreSendButton()
                if (!TextUtils.isEmpty(s)) {
                    val string: String = fragment.getString(R.string.pn_send_success)
                    ToastyUtil.showSuccess(string)
                    val nftDetailViewModel = vm
                    nftDetailViewModel.saveRecentAddress(fragment.receiver)
                    fragment.lifecycleScope.launch {
                        finishNftDetailDelay()
                    }
                } else {
                    val string2: String = fragment.getString(R.string.pn_send_failed)
                    ToastyUtil.showError(string2)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
