/*
 * Deletes the address-book entry being edited for the current wallet and chain type, then closes
 * the edit screen.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity

internal suspend fun deleteAddressCoroutine(activity: NewOrEditAddressActivity) {
    val ownerAddress = ParticleWallet.getWalletAddress()
    val chainType = ParticleNetwork.getChainInfo().chainType
    // Throws if the activity holds no entry, before anything is deleted.
    val targetAddress = activity.addressInfo!!.address
    DBService.addressInfoDao.deleteAddressInfoByAddress(
        ownerAddress, chainType, targetAddress
    )
    activity.finish()
}
