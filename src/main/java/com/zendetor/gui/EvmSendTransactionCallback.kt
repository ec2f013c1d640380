/*
 * Handles the result of an EVM send from WalletEvmSendFragment. An error re-enables the send
 * button, shows a delayed error toast and logs out on two error codes. A success records the
 * receiver as a recent address.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import kotlinx.coroutines.launch

class EvmSendTransactionCallback(private val fragment: WalletEvmSendFragment) : TransactionCallback {

    override fun onError(error: ConnectError) {
        fragment.resetSendButton()
        val message = error.message
        val code = error.code
        fragment.lifecycleScope.launch {
            delayedErrorToast(message, code)
        }

        val code1 = error.code
        // Codes 10005 and 8005 also launch a logout task in the fragment's lifecycle scope,
        // alongside the error toast.
        if (code1 == 10005 || code1 == 8005) {
            fragment.lifecycleScope.launch {
                WalletLogoutTask().run()
            }
        }
    }

    override fun onTransaction(txnId: String?) {
        WalletEvmSendFragment.onAddressInput(fragment, txnId)

        // When the receiver is a name (text with a dot) and has a resolution, the resolved value
        // is saved instead of the typed name.
        fragment.sendViewModel.saveRecentAddress(
            if (fragment.receiverAddress.contains(".") && fragment.nameResolutions.containsKey(
                    fragment.receiverAddress
                )
            ) {
                // containsKey was checked just before, so this lookup is expected to hold the
                // resolved value.
                fragment.nameResolutions[fragment.receiverAddress]!!
            } else {
                fragment.receiverAddress
            }
        )
    }
}
