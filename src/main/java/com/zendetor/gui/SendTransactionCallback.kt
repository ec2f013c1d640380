/*
 * Handles the result of sending an EVM transaction from the wallet send fragment, either passing
 * the transaction id on or reacting to an error.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import kotlinx.coroutines.launch

class SendTransactionCallback(
    val fragment: WalletEvmSendFragment
) : TransactionCallback {
    override fun onTransaction(transactionId: String?) {
        WalletEvmSendFragment.onAddressInput(fragment, transactionId)
    }

    override fun onError(error: ConnectError) {
        fragment.resetSendButton()
        val message = error.message
        val code = error.code
        fragment.lifecycleScope.launch {
            delayedErrorToast(message, code)
        }
        // Besides the button reset and the delayed toast, error codes 10005 and 8005 also start a
        // logout in the fragment's lifecycle scope.
        if (error.code == 10005 ||
            error.code == 8005) {
            fragment.lifecycleScope.launch {
                logoutWallet()
            }
        }
    }
}
