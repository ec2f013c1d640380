/*
 * Asks the EVM service for an address for the given input on the current chain. On success it
 * shows the returned value as the only entry in the confirm screen's address list and maps the
 * input address to it in the activity's map. Exceptions are printed and leave the list unchanged.
 */
package com.zendetor.gui

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zendetor.api.getEvm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity

suspend fun fetchBatchSendAddress(address: String, activity: BatchSendConfirmActivity) {
    try {
        val evm = ParticleNetwork.getEvm()
        val result = evm.particleDidGetAddress(address, ParticleNetwork.getChainInfo().id)
        // A success with a null payload is handled like a failure, so nothing is shown or stored.
        if (result.isSuccess && result.result != null) {
            TransitionManager.beginDelayedTransition(
                activity.binding.emptyLayout, AutoTransition()
            )
            activity.addressAdapter.setList(
                java.util.ArrayList<String>().apply { add(result.result!!) }
            )
            activity.addressMap.put(address, result.result!!)
            activity.binding.tokenList.setAdapter(activity.addressAdapter)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
