/*
 * Reads a token's decimals from the locally stored token info for the current wallet, chain name
 * and chain id.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

object TokenDecimalsImpl {
    suspend operator fun invoke(token: String): Int {
        val detail = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            token
        )
        // The !! throws if no row matches, so the token must already be stored.
        return detail!!.tokenInfo.decimals
    }

}
