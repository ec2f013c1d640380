/*
 * Looks up the saved entry for an address under the current wallet and chain type, keeps it on the
 * activity, and fills the address and name fields.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity
import kotlinx.coroutines.CoroutineScope

internal class LoadAddressInfoCoroutine(
    private val address: String?,
    private val activity: NewOrEditAddressActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val addressInfo = DBService.addressInfoDao.getAddressInfoByAddress(
            ParticleWallet.getWalletAddressWithTron(),
            ParticleNetwork.getChainInfo().chainType,
            address!!
        )
        activity.addressInfo = addressInfo
        activity.binding.etAddress.setText(address)
        // With no saved entry, addressInfo stays null and the name field is set empty.
        activity.binding.etName.setText(addressInfo?.name)
        val etName = activity.binding.etName
        // Puts the cursor after the last character of the name.
        etName.setSelection(etName.length())
    }
}
