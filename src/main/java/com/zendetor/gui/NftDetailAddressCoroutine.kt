/*
 * Resolves an entered address for the current chain id. A non-null result is shown as the only
 * address book entry and cached under the input in addressBookMap, and estimation then starts.
 * Failed calls and null results change nothing.
 */
package com.zendetor.gui

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment

internal suspend fun EvmWalletNftDetailSendFragment.loadNftAddress(address: String) {
    try {
        // resolve the address via rpc, then show and cache the result
        val rpcRet = ParticleNetwork.evm.particleDidGetAddress(address, ParticleNetwork.getChainInfo().id)
        if (rpcRet.isSuccess && rpcRet.result != null) {
            val beginDelayedTransition = AutoTransition()
            TransitionManager.beginDelayedTransition(binding.llTo, beginDelayedTransition)
            addressBookAdapter.setList(arrayListOf(rpcRet.result!!))
            addressBookMap[address] = rpcRet.result!!
            binding.didRecyclerView.adapter = addressBookAdapter
            starEstimate()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
