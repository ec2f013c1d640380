/*
 * Click handler on the EVM token detail screen that opens the buy flow for the current wallet
 * address.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment

class TokenDetailBuyClickListener(private val fragment: WalletTokenDetailEvmFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // requireActivity throws if the fragment is not attached when clicked.
        val activity = fragment.requireActivity()
        ParticleNetwork.openBuy(
            activity,
            ParticleWallet.getWalletAddress(),
        )
    }
}
