/*
 * Checks a typed address for the batch-send screen in two steps. First it looks the address up in
 * the local address-info table for the current wallet and chain type, and shows the subtitle only
 * when no row exists. Then it asks the EVM API about the address on the current chain id. On
 * success it fills the activity's recent adapter with the results and attaches it to the token
 * list.
 */
package com.zendetor.gui

import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zendetor.api.evm
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity

suspend fun batchAddressCheckCoroutine(
    address: String,
    activity: BatchSendConfirmActivity
) {
    val binding = activity.binding as WalletPanelBinding
    // The lookup runs outside both try blocks, so an exception from it propagates out of this
    // function instead of being printed.
    val addressInfo = DBService.addressInfoDao
        .getAddressInfoByAddress(
            ParticleWallet.getWalletAddressWithTron(),
            ParticleNetwork.chainInfo.chainType, address
        )

    if (addressInfo == null) {
        binding.subtitleText.visibility = View.VISIBLE
    } else {
        binding.subtitleText.visibility = View.INVISIBLE
    }

    try {
        val output = ParticleNetwork.evm.particleDidGetDID(address, ParticleNetwork.chainInfo.id)
        try {
            if (output.isSuccess) {
                // The transition has to begin before the list changes so that the layout change
                // below is animated.
                TransitionManager.beginDelayedTransition(binding.emptyLayout, AutoTransition())
                // The results are copied into a new ArrayList<Any?> before being handed to the
                // adapter.
                activity.recentAdapter.setList(ArrayList<Any?>().apply { addAll(output.result) })
                binding.tokenList.adapter = activity.recentAdapter
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
