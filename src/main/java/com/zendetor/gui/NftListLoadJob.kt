/*
 * Fills the batch-send NFT choice list from the NFTs stored for the current chain. Each entry
 * starts with 0 and the NFT's token balance, or 1 when that balance is null. It then sets the scam
 * warning flag from the hide-suspicious-NFT setting, attaches the adapter and records a target
 * total. Last, it shows either the list or the empty-state layout.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment

suspend fun nftListLoadJob(fragment: BatchSendNFTChoiceFragment) {
    val nfts = DBService.nftInfoDao.getAllNfts(
        ParticleNetwork.getChainName(),
        ParticleNetwork.getChainId()
    )
    val result = nfts.map {
        BatchSendNftInfo(
            0,
            it.tokenBalance ?: 1,
            it,
        )
    }
    fragment.adapter.setList(result)
    fragment.adapter.showScamWarning = ParticleWalletSetting.isHideSuspiciousNFT
    fragment.binding.recyclerView.adapter = fragment.adapter

    // Sums uiAmountMax over the adapter rows. For example, rows with 3 and 1 give a targetAmount
    // of 4, and an empty list gives 0.
    var total = 0
    fragment.adapter.data.map {
        total += it.uiAmountMax
    }
    fragment.targetAmount = total

    // result is a non-null list, so this branch runs only when no NFTs are stored. The list is
    // then replaced by the no-record texts.
    if (result.isNullOrEmpty()) {
        fragment.binding.recyclerView.visibility = View.INVISIBLE
        fragment.binding.recyclerView.visibility = View.GONE
        fragment.binding.emptyLayout.rootLayout.visibility = View.VISIBLE
        fragment.binding.emptyLayout.setTitle(fragment.getString(R.string.pn_no_record))
        fragment.binding.emptyLayout.setSubtitle(fragment.getString(R.string.pn_no_nft_record))
    } else {
        fragment.binding.recyclerView.visibility = View.VISIBLE
        fragment.binding.recyclerView.visibility = View.VISIBLE
        fragment.binding.emptyLayout.rootLayout.visibility = View.GONE
    }
}
