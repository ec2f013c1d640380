/*
 * Stores a newly named address for the current wallet and chain in the local address table, then
 * asks the owning dialog's listener to dismiss.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

class AddressInfoSaver(private val owner: NewAddressDialog, private val name: String) {
    suspend operator fun invoke() {
        val chainType = ParticleNetwork.chainInfo.chainType
        val currentTimeMillis = System.currentTimeMillis()
        // The creation and update times share one timestamp.
        val info: AddressInfo = AddressInfo(
            ParticleWallet.getWalletAddressWithTron(),
            chainType,
            owner.address,
            name,
            currentTimeMillis,
            currentTimeMillis,
            0L
        )
        DBService.addressInfoDao.insert(info)
        // This runs only after the insert returns, so an insert that throws skips the dismiss.
        owner.listener?.onDismiss()
    }
}
