/*
 * Saves an address-book entry for the current wallet and chain type, replacing the old entry when
 * an edit changed the address, then finishes the activity.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity
import kotlinx.coroutines.CoroutineScope

internal class SaveAddressCoroutine(
    private val activity: NewOrEditAddressActivity,
    private val address: String,
    private val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val chainType = ParticleNetwork.getChainInfo().chainType
        val updatedTime = System.currentTimeMillis()
        // An edited entry keeps its first creation time; a new entry gets the same value for
        // created and updated time.
        val createdTime = activity.addressInfo?.createdTime ?: updatedTime
        // In edit mode addressInfo must already be loaded, or the !! below throws before anything
        // is written.
        if (activity.isEditMode) {
            // The address was changed while editing, so the old entry is removed first
            if (activity.addressInfo!!.address != address) {
                DBService.addressInfoDao.deleteAddressInfoByAddress(
                    ParticleWallet.getWalletAddressWithTron(),
                    ParticleNetwork.getChainInfo().chainType,
                    activity.addressInfo!!.address
                )
            }
        }
        val addressInfo = AddressInfo(
            ParticleWallet.getWalletAddressWithTron(),
            chainType,
            address,
            name,
            createdTime,
            updatedTime,
            0L
        )
        // Any old row was deleted before this insert, so changing the address does not leave the
        // previous entry behind.
        DBService.addressInfoDao.insert(addressInfo)
        activity.finish()
    }
}
