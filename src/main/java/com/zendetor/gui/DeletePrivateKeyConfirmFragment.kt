/*
 * Confirmation dialog whose confirm button passes the wrapped value of the externally assigned
 * onConfirm holder to ChangeWalletNameFragment2.disconnectWallet. The icon and the cancel button
 * both just dismiss it.
 */
package com.zendetor.gui

import android.view.View
import androidx.fragment.app.activityViewModels

class DeletePrivateKeyConfirmFragment :
    BaseBindingDialogFragment<ActionButtonsBinding>(R.layout.pn_fragment_delete_private_key_confirm) {
    private val model by activityViewModels<WalletViewModel>()

    @JvmField
    var onConfirm: ChangeWalletNameFragmentHolder? = null

    override fun initView() {

    }

    override fun setListeners() {
        binding.icon.setOnClickListener { onCancelClick(it) }
        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
        binding.cancelButton.setOnClickListener { onCloseClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * Does nothing if onConfirm was never set, and it does not dismiss the dialog itself.
     */
    private fun onConfirmClick(view: View) {
        onConfirm?.let {
            ChangeWalletNameFragment2.disconnectWallet(it.wrapped)
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }
}
