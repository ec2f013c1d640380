/*
 * Shows the click-to-add prompt on the NFT send screen only when the entered address has no stored
 * address info for the current wallet and chain type.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment

internal class UpdateNftSendVisibilityJob(
    private val address: String,
    private val fragment: SolWalletNftDetailSendFragment
) {
    suspend fun run() {
        val addressInfo = DBService.addressInfoDao.getAddressInfoByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.chainInfo.chainType,
            address
        )

        // INVISIBLE rather than GONE keeps the prompt's space in the layout when the address is
        // already known.
        if (addressInfo == null) {
            (fragment.binding as NftSendBinding).tvClickToAdd.visibility = View.VISIBLE
        } else {
            (fragment.binding as NftSendBinding).tvClickToAdd.visibility = View.INVISIBLE
        }
    }
}
