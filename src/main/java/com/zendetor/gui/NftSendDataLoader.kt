/*
 * Prepares the EVM NFT send screen for one target address. A local database lookup decides whether
 * the add-address hint is shown, then a network DID query fills the fragment's recent list. Both
 * results are written straight to the fragment's views from the calling coroutine.
 */
package com.zendetor.gui

import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zendetor.api.evm
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment

class NftSendDataLoader(
    private val address: String,
    private val fragment: EvmWalletNftDetailSendFragment,
) {
    suspend fun run() {
        // The key is the current wallet address, the current chain type and the target address;
        // null means this address is not stored.
        val dbAddress = DBService.addressInfoDao.getAddressInfoByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.chainInfo.chainType,
            address
        )
        // Show the hint only for addresses not yet stored locally
        if (dbAddress == null) {
            fragment.binding.tvClickToAdd.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the hint's space in the layout.
            fragment.binding.tvClickToAdd.visibility = View.INVISIBLE
        }
        // Failures of the DID call are only logged, and so is a success with a null result list;
        // the hint state set above stays as it is.
        try {
            val result = ParticleNetwork.evm.particleDidGetDID(
                address, ParticleNetwork.chainInfo.id
            )
            if (result.isSuccess) {
                // Animates the layout change caused by the list appearing.
                TransitionManager.beginDelayedTransition(fragment.binding.root as android.view.ViewGroup, AutoTransition())
                // The results are copied into a fresh list before being handed to the adapter.
                fragment.recentAdapter.setList(ArrayList<String>().also {
                    it.addAll(result.result!!)
                })
                fragment.binding.didRecyclerView.adapter = fragment.recentAdapter
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
