/*
 * Checks whether the typed address is already saved for the current wallet and chain type, then
 * shows or hides the send fragment's click-to-add hint.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment

class SolAddressVisibilityCoroutine(
    private val address: String,
    private val fragment: WalletSolSendFragment
) {

    suspend fun execute() {
        val addressInfo = DBService.addressInfoDao.getAddressInfoByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.getChainInfo().chainType,
            address
        )
        // show the hint only for addresses not yet saved
        if (addressInfo == null) {
            fragment.binding.tvClickToAdd.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the hint's space, so the layout does not shift when
            // the hint toggles.
            fragment.binding.tvClickToAdd.visibility = View.INVISIBLE
        }
    }
}
