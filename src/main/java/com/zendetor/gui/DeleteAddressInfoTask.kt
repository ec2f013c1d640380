/*
 * Removes the saved address entry that matches the given address, scoped to the current wallet
 * address from getWalletAddressWithTron and the current chain type.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

class DeleteAddressInfoTask(private val addressInfo: AddressInfo) {
    suspend fun execute() {
        DBService.addressInfoDao.deleteAddressInfoByAddress(
            ParticleWallet.getWalletAddressWithTron(),
            ParticleNetwork.chainInfo.chainType,
            addressInfo.address
        )
    }
}
