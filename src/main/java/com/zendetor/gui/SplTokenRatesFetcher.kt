/*
 * Factory that builds a PagingSource over the current wallet's SPL token rows joined with token
 * info and rates, filtered by chain (lowercased name and id), symbol and mint address. Each invoke
 * asks the DAO for a new source, as Paging requires after a source is invalidated.
 */
package com.zendetor.gui

import androidx.paging.PagingSource
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.service.DBService
import com.zendetor.gui.data.config.ParticleWalletSetting
import network.particle.chains.ChainInfo

class SplTokenRatesFetcher(
    private val chainInfo: ChainInfo,
    private val symbol: String,
    private val mintAddress: String
) :
    () -> PagingSource<Int, SplTokenJoinTokenInfoRate> {
    override fun invoke(): PagingSource<Int, SplTokenJoinTokenInfoRate> {
        // ParticleWalletSetting.isHideSuspiciousToken is read on every invoke, so a change to it
        // applies to the next source created.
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
