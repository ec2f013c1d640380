/*
 * Loads the batch-send token choices for the current wallet on the active chain, wraps each one
 * for the fragment's adapter, fills the adapter, sums the entries' maximum amounts into
 * targetAmount and then attaches the adapter to the recycler view.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment

internal suspend fun BatchSendTokenChoiceFragment.loadTokens() {
    val tokenInfoDao = DBService.tokenInfoDao
    val walletPublicKey = ParticleWallet.getWalletAddress()
    val chainName = ParticleNetwork.getChainName()
    val chainId = ParticleNetwork.getChainId()

    // The hide-suspicious setting narrows which token sources the DAO query reads.
    val sources = if (ParticleWalletSetting.isHideSuspiciousToken) {
        SplTokenSource.hiddenSuspicious()
    } else {
        SplTokenSource.all()
    }
    val tokenInfoTokenRatesList: List<TokenInfoJoinSplTokenRates> =
        tokenInfoDao.getAllTokenChoiceList(
            walletPublicKey, chainName, chainId, sources,
        )
    val tokenInfoList = tokenInfoTokenRatesList.map {
        BatchSendTokenInfo("0", TokenUtils.formatTokenAmount(it.tokenInfo), it)
    }
    adapter.setList(tokenInfoList)

    // This reads adapter.data after setList so the total matches what is displayed; each amount is
    // normalized before conversion, and an empty list gives zero.
    targetAmount = adapter.data
        .sumOf { TokenAmountFormatter.normalizeNumberText(it.uiAmountMax).toBigDecimal() }

    this.binding.recyclerView.adapter = adapter
}
