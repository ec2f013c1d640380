/*
 * Resolves the typed address through particleDidGetAddress for the current chain id. On success it
 * shows the result as the only address-book entry, caches it in nameResolutions under the typed
 * address and refreshes the fee estimate. Any exception is printed and leaves the UI unchanged.
 */
package com.zendetor.gui

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment

class FetchEvmAddressTask(private val address: String, private val fragment: WalletEvmSendFragment) {
    suspend fun execute() {
        try {
            val data = ParticleNetwork.evm.particleDidGetAddress(
                address,
                ParticleNetwork.chainInfo.id
            )
            if (data.isSuccess && data.result != null) {
                // Animates the layout change caused by swapping in the result list.
                TransitionManager.beginDelayedTransition(
                    fragment.binding.root as android.view.ViewGroup,
                    AutoTransition()
                )
                fragment.addressBookAdapter.setList(arrayListOf(data.result!!))
                fragment.nameResolutions[address] = data.result!!
                fragment.binding.didRecyclerView.adapter = fragment.addressBookAdapter
                fragment.refreshFeeEstimate()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
