package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.service.DBService
import com.zendetor.gui.data.config.ParticleWalletSetting
import network.particle.chains.ChainInfo

/**
 * Reads stored token rates for the current wallet on one chain, matched by lowercased chain name,
 * chain id, symbol and mint address.
 */
class SplTokenRatesFetcher(
    private val chainInfo: ChainInfo,
    private val symbol: String,
    private val mintAddress: String
) :
    () -> Any? {
    override fun invoke(): Any? {
        // Suspicious-token sources are left out while the user setting hides them.
        return DBService.splTokenDao.getSplTokenJoinTokenInfoRates(
            ParticleWallet.getWalletAddress(),
            chainInfo.name.lowercase(),
            chainInfo.id,
            symbol,
            mintAddress,
            sources = if (ParticleWalletSetting.isHideSuspiciousToken) SplTokenSource.hiddenSuspicious() else SplTokenSource.all()
        )
    }
}
