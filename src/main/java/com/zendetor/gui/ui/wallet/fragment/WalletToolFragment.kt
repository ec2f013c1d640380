/*
 * Shows two batch-operation cards, each bound to a click handler given this fragment, after the
 * base listeners are set up.
 */
package com.zendetor.gui.ui.wallet.fragment

import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.BatchOperateClickListener
import com.zendetor.gui.CardPairBinding
import com.zendetor.gui.NftBatchOperateClickHandler
import com.zendetor.gui.R

/** 钱包工具. */
class WalletToolFragment : BaseBindingFragment<CardPairBinding>(R.layout.pn_fragment_wallet_tool) {
    override fun setListeners() {
        super.setListeners()
        binding.firstCard.setSafeOnClickListener(NftBatchOperateClickHandler(this))
        binding.secondCard.setSafeOnClickListener(BatchOperateClickListener(this))
    }


    /**
     * Nothing to set up here; the cards are wired only in setListeners.
     */
    override fun initView() {
    }

}
