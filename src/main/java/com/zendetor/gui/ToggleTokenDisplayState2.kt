/*
 * Flips the display state of one SPL token for the current wallet, chain name and chain id. It
 * finds the stored wallet-token row by token address and writes the other state along with the
 * current time.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

class ToggleTokenDisplayState2(private val tokenInfo: SplTokenJoinTokenInfo) {
    suspend fun toggle() {
        val walletToken = DBService.tokenInfoDao.getWalletTokenByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            tokenInfo.splToken!!.address
        )

        // If no row exists, nothing is written. Any state other than -2, for example 0, becomes
        // -2. A null splToken throws before any lookup.
        if (walletToken != null) {
            // Switch between the display states -2 and -3
            val newState =
                if (walletToken.displayState == -2) -3 else -2
            DBService.tokenInfoDao.updateState(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                tokenInfo.splToken!!.address,
                newState,
                System.currentTimeMillis()
            )
        }
    }
}
