/*
 * Looks up joined token info for tokenAddress under the current wallet address, chain name and
 * chain id, and posts it to liveData only when the lookup returns non-null.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork

suspend fun TokenRecordsViewModel.loadTokenInfoCoroutine(tokenAddress: String) {
    DBService.tokenInfoDao.getTokenInfoJoinByAddress(
        ParticleWallet.getWalletAddress(),
        ParticleNetwork.getChainName(),
        ParticleNetwork.getChainId(),
        tokenAddress
    )?.also { data ->
        liveData.setValue(data)
    }
}
