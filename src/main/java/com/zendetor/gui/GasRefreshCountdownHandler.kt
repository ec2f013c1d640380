/*
 * Callback that takes gas-refresh countdown values and updates the "refresh in" label. In
 * customize mode the label is INVISIBLE, which keeps its layout space.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode

class GasRefreshCountdownHandler(private val fragment: WalletEvmSendFragment) :
    (Int?) -> Unit {
    override fun invoke(countdown: Int?) {
        if (fragment.gasFeeMode == GasFeeMode.customize) {
            fragment.binding.tvRefreshIn.visibility = View.INVISIBLE
        } else {
            fragment.binding.tvRefreshIn.visibility = View.VISIBLE
            fragment.binding.tvRefreshIn.text = fragment.getString(R.string.pn_refresh_in,
                countdown.toString()
            )
            // At zero, the view model's refreshJob is cancelled and the countdown text is replaced
            // with the refreshing message.
            if (countdown == 0) {
                fragment.gasViewModel.refreshJob?.cancel()
                fragment.binding.tvRefreshIn.text =
                    fragment.getString(R.string.pn_refreshing)
            }
        }
    }
}
