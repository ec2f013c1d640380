/*
 * Flips whether a stored wallet token is displayed, looking it up by wallet address, current chain
 * name and id, and the SPL token's address.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

class ToggleTokenDisplayState(
    private val splTokenInfo: SplTokenJoinTokenInfo
) {
    suspend fun toggle() {
        // If no row matches, the method returns without updating anything.
        val tokenItem = DBService.tokenInfoDao.getWalletTokenByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
            splTokenInfo.splToken!!.address
        ) ?: return

        // A state of -1 becomes 2, and any other value, such as 2 or 0, becomes -1. The update
        // also stamps the current time.
        val newState = if (tokenItem.displayState == -1) 2 else -1

        DBService.tokenInfoDao.updateState(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
            splTokenInfo.splToken!!.address,
            newState,
            System.currentTimeMillis()
        )
    }
}
