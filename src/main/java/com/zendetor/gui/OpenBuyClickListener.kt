/*
 * Click handler that opens the buy flow from the fragment's activity for the current wallet
 * address.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment

class OpenBuyClickListener(private val fragment: WalletMainFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        ParticleNetwork.openBuy(fragment.requireActivity(), ParticleWallet.getWalletAddress())
    }
}
