/*
 * Observes a nullable countdown value and updates the send fragment's refresh label. The label is
 * hidden in customize gas mode; otherwise it shows the remaining count.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode

class CountdownObserver(
    val fragment: EvmWalletNftDetailSendFragment
) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        if (fragment.gasFeeMode == GasFeeMode.customize) {
            fragment.binding.tvRefreshIn.visibility = View.INVISIBLE
        } else {
            fragment.binding.tvRefreshIn.text = fragment.getString(
                R.string.pn_refresh_in,
                value.toString()
            )
            // At zero, the refresh job is cancelled and the label switches to the refreshing text.
            // A null value is formatted as the text "null".
            if (value == 0) {
                fragment.sendViewModel.refreshJob?.cancel()
                fragment.binding.tvRefreshIn.text = fragment.getString(
                    R.string.pn_refreshing
                )
            }
        }
    }
}
