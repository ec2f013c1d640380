/*
 * Looks up whether the current send destination already has a saved address record for this wallet
 * and chain type, and shows or hides the add-address hint on the send fragment to match.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment

class AddressInfoCheckTask(
    private val fragment: WalletEvmSendFragment,
) {
    suspend fun run() {
        // Both sendParams and its toAddress must be set before run is called; if either is null,
        // the !! throws before any query runs.
        val addressInfo = DBService.addressInfoDao.getAddressInfoByAddress(
            ParticleWallet.getWalletAddressWithTron(),
            ParticleNetwork.chainInfo.chainType,
            fragment.sendViewModel.sendParams!!.toAddress!!
        )

        // The hint is shown only when no record exists for the destination address
        if (addressInfo != null) {
            fragment.binding.tvClickToAdd.visibility =
                View.INVISIBLE
        } else {
            fragment.binding.tvClickToAdd.visibility =
                View.VISIBLE
        }
    }
}
