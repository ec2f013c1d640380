/*
 * Loads the most recent address for the EVM send fragment and keeps it as feeHelper. When there is
 * one, it shows the formatted address in tvRecent and hides tvClickToAdd.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment

fun interface EvmSendFeeRunnable {
    suspend operator fun invoke()
}

class EvmSendFeeRunnableImpl(private val fragment2: WalletEvmSendFragment) :
    EvmSendFeeRunnable {
    override suspend operator fun invoke() {
        val fee = RecentAddressLoader.loadRecentAddress()
        fragment2.feeHelper = fee
        // With no recent address, only tvRecent is hidden, and tvClickToAdd keeps whatever
        // visibility it had.
        if (null == fee) {
            fragment2.binding.tvRecent.visibility = View.INVISIBLE
        } else {
            fragment2.binding.run {
                tvRecent.visibility = View.VISIBLE
                tvClickToAdd.visibility  = View.INVISIBLE
                tvRecent.text = fee.formatAddress
            }

        }
    }
}
