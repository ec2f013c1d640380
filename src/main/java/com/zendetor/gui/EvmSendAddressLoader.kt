/*
 * Looks up the typed query in the local address book for the current wallet and chain type, and
 * uses the result to show or hide the "click to add" hint. It then asks evm.particleDidGetDID
 * about the query on the current chain. On success, it shows the returned entries in the
 * fragment's recent-address list with an animated layout change. A failed remote call is printed
 * and leaves the list as it was.
 */
package com.zendetor.gui

import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zendetor.api.evm
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment

suspend fun loadEvmSendAddress(
    query: String,
    fragment: WalletEvmSendFragment
) {
    val addressInfo = DBService.addressInfoDao.getAddressInfoByAddress(
        ParticleWallet.getWalletAddressWithTron(),
        ParticleNetwork.getChainInfo().chainType,
        query
    )
    // The hint is shown only for addresses not yet stored. INVISIBLE keeps its space, so the
    // layout does not shift.
    if (addressInfo == null) {
        fragment.binding.tvClickToAdd.visibility = View.VISIBLE
    } else {
        fragment.binding.tvClickToAdd.visibility = View.INVISIBLE
    }

    try {
        val result = with(ParticleNetwork) {
            evm.particleDidGetDID(
                query,
                getChainInfo().id
            )
        }
        if (result.isSuccess) {
            // The transition must start before the list changes so that the resulting layout
            // change is animated.
            TransitionManager.beginDelayedTransition(
                fragment.binding.root as android.view.ViewGroup,
                AutoTransition()
            )
            fragment.recentAddressAdapter.setList(
                ArrayList<Any?>().apply {
                    addAll(result.result!!)
                })

            fragment.binding.didRecyclerView.adapter = fragment.recentAddressAdapter
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
