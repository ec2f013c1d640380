/*
 * Makes sure the current wallet has one placeholder TokenInfo row per separateType on the current
 * chain name and id. Because the row is inserted only when the lookup finds none, repeated calls
 * add nothing.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants
import java.math.BigInteger

class SeparateAddressInitializer : EmptyViewModel() {
    suspend fun ensureSeparateAddress(separateType: Int) {
        if (!DBService.tokenInfoDao.isSeparateAddressExist(ParticleNetwork.chainName, ParticleNetwork.chainId, separateType)) {
            // Only Constants.separateTitleAdded maps to "Separate10"; every other type, including
            // unknown ones, is stored as "Separate20".
            val address = if (separateType == Constants.separateTitleAdded) "Separate10" else "Separate20"
            // The row starts with zero amounts and the current time in milliseconds as its
            // timestamp.
            val amount = BigInteger.valueOf(0)
            DBService.tokenInfoDao.insertSeparateAddress(
                TokenInfo(
                    ParticleWallet.getWalletAddress(),
                    ParticleNetwork.chainName,
                    ParticleNetwork.chainId,
                    address,
                    "",
                    amount,
                    0,
                    separateType,
                    System.currentTimeMillis(),
                    BigInteger.valueOf(0)
                )
            )
        }
    }
}
