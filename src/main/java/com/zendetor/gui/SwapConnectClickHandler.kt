/*
 * Handles the swap button click: with no connected adapter it starts a wallet connection,
 * otherwise it sends the swap approval in the activity's lifecycle scope.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectQRFragment
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.WalletUtils
import com.wallet.connect.adapter.WalletConnectAdapter
import kotlinx.coroutines.launch

class SwapConnectClickHandler(private val activity: SwapActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        // approvedInfo must be set before any click, even on the connect path that does not use
        // it, or the non-null assertion throws.
        val approvedInfo = activity.approvedInfo!!
        if (!activity.isAdapterConnected()) {
            val connectAdapter =
                WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!
            connectAdapter.connect(
                null,
                SwapConnectCallback(activity)
            )
            // Only a WalletConnectAdapter gets a QR dialog, and the shown fragment is stored in
            // activity.qrFragment.
            if (connectAdapter is WalletConnectAdapter) {
                activity.qrFragment = WalletConnectQRFragment.show(
                    activity.supportFragmentManager,
                    connectAdapter.qrCodeUri()!!
                )
            }
        } else {
            activity.lifecycleScope.launch {
                SwapApprovalSender(
                    activity,
                    approvedInfo
                ).run()
            }
        }
    }
}
