/*
 * Click handler that opens the buy flow for the current wallet address from the token-detail
 * fragment's activity.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment

class SolTokenBuyClick(private val mFragment: WalletTokenDetailSolFragment) :
    Function1<View, Unit> {
    override operator fun invoke(it: View) {
        // requireActivity throws if the fragment is not attached.
        ParticleNetwork.openBuy(mFragment.requireActivity(), ParticleWallet.getWalletAddress())
    }
}
