/*
 * Looks up a saved name for the destination address on the EVM transaction detail screen, then
 * shows or hides the name row to match.
 */
package com.zendetor.gui

import android.text.TextUtils
import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity

class AddressNameUpdater(private val address: String, private val activity: WalletTokenTransDetailEvmActivity) {
    suspend operator fun invoke() {
        // The lookup key is the wallet address in Tron base58 form, the current chain type and the
        // shown address.
        val addressInfo = DBService.addressInfoDao.getAddressInfoByAddress(
                ParticleWallet.getWalletAddress().toTronBase58(),
                ParticleNetwork.chainInfo.chainType,
                address
                );
        // An empty name counts as no name, so the row is hidden in both cases.
        if (addressInfo == null || TextUtils.isEmpty(addressInfo.name)) {
            activity.binding.toNameView.visibility = View.GONE
        } else {
            activity.binding.toNameView.visibility = View.VISIBLE
            activity.binding.tvToAddressName.text = addressInfo.name
        }
    }
}
