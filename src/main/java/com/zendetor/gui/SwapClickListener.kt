/*
 * Handles a tap on the swap button, which takes one of two paths. On an EVM chain without a
 * connected adapter, it starts a connection and opens the connect tab for WalletConnect adapters.
 * Otherwise it copies the amount and the receive, fee and slippage texts into the view model, then
 * opens SwapConfirmDialog with a SwapActivityHolder callback.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.WalletUtils
import com.wallet.connect.adapter.WalletConnectAdapter

class SwapClickListener(private val activity: SwapActivity) :
    (android.view.View) -> Unit {
    override fun invoke(view: android.view.View) {
        if (ParticleNetwork.isEvmChain() && !activity.isAdapterConnected()) {
            // Both non-null assertions throw if no wallet is set or if no adapter is found for it.
            val connectAdapter =
                WalletUtils
                    .getConnectAdapter(ParticleWallet.wallet!!)!!
            connectAdapter.connect(null, WalletConnectCallback3())
            if (connectAdapter is WalletConnectAdapter) {
                val walletConnectTabFragment = WalletConnectTabFragment()
                walletConnectTabFragment.callback =
                    WalletConnectCallback4()
                walletConnectTabFragment.show(activity.supportFragmentManager, "")
            }
        } else {
            // display swap confirming dialogs
            var amount = activity.pendingAmount
            // Without a pending amount, it falls back to the typed amount, parsed as a double and
            // converted using the from token's decimals.
            if (amount == null) {
                val fromAmount = activity.binding.etAmount.getTextOrDefault("0")
                amount = ConvertUtils.toScaledBigInteger(
                    fromAmount.toDouble(),
                    activity.viewModel.fromToken!!.decimals
                )
            }
            activity.viewModel.amount = amount
            activity.viewModel.fromAddress =
                TokenAmountFormatter2.formatAmount(
                    activity.viewModel.amount,
                    activity.viewModel.fromToken!!.decimals,
                    "",
                    "",
                    activity.viewModel.fromToken!!.decimals
                )
            activity.viewModel.toAddress = activity.binding.tvReceiveAmount.text.toString()
            activity.viewModel.dataField = activity.binding.feeText.text.toString()
            // toFloat throws if the slippage text is not a plain number, for example one with a
            // trailing percent sign.
            activity.viewModel.slippage =
                activity.binding.slippageText.text.toString().toFloat()
            // Cancels any running countdown job before the dialog opens; a null job is skipped.
            activity.countdownJob?.cancel()
            SwapConfirmDialog().also {
                it.callback =
                    SwapActivityHolder(
                        activity
                    )
            }
                .show(activity.supportFragmentManager, "")
        }
    }
}
