/*
 * Looks up a saved name for an address on the current chain and shows it in the transfer detail
 * screen's from-name row, or hides the row when there is none. The lookup key is the wallet
 * address in Tron base58 form, the chain type and params.
 */
package com.zendetor.gui

import android.text.TextUtils
import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity

class AddressNameLoader(
    private val params: String,
    private val activity: WalletTokenTransDetailEvmActivity
) {
    suspend fun load() {
        val addressInfo = DBService.addressInfoDao.getAddressInfoByAddress(
            ParticleWallet.getWalletAddress().toTronBase58(),
            ParticleNetwork.getChainInfo().chainType,
            params
        )
        // An entry with an empty name counts as missing, so the row is hidden.
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.name)) {
            activity.binding.fromNameView.visibility =
                View.VISIBLE
            activity.binding.tvFromAddressName.text =
                addressInfo.name
        } else {
            activity.binding.fromNameView.visibility =
                View.GONE
        }
    }
}
