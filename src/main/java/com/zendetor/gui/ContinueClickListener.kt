/*
 * Handles the swap dialog's continue tap: a loading dialog is shown first, then the path is chosen
 * by chain type and, on EVM chains, by the view model's quoteLoading flag. Non-EVM chains always
 * go to SwapTransactionSigner. EVM chains either call signSwapOrder directly or launch fee-quote
 * fetching (AA mode) or SwapTransactionSender.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

class ContinueClickListener(private val dialog: SwapConfirmDialog) : (View) -> Unit {

    override fun invoke(view: View) {
        LoadingDialog.show(dialog.requireContext())
        when {
            ParticleNetwork.isEvmChain() -> {
                if (ParticleNetwork.isAAModeEnable()) {
                    if (dialog.viewModel.quoteLoading) {
                        dialog.signSwapOrder()
                    } else {
                        // The suspend work runs in the dialog's lifecycle scope, so it is
                        // cancelled once that lifecycle is destroyed.
                        dialog.lifecycleScope.launch {
                            dialog.fetchAaFeeQuotes()
                        }
                    }
                } else {
                    if (dialog.viewModel.quoteLoading) {
                        dialog.signSwapOrder()
                    } else {
                        dialog.lifecycleScope.launch {
                            SwapTransactionSender(dialog)()
                        }
                    }
                }
            }
            else -> {
                dialog.lifecycleScope.launch {
                    SwapTransactionSigner(dialog).sign()
                }
            }
        }
    }
}
