/*
 * View model for a token's transaction records screen.
 */
package com.zendetor.gui

import androidx.lifecycle.MutableLiveData
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.token_detail.TokenTransactionRecordsParams

class TokenRecordsViewModel: EmptyViewModel() {
    var params: TokenTransactionRecordsParams? = null
    val liveData = MutableLiveData<Any?>()

    /**
     * A token counts as held when a joined token row exists for the current wallet, chain name,
     * chain id and mint. The stored amount is not checked.
     */
    suspend fun isTokenHeld(mintAddress: String): Boolean {
        val tokenInfo = DBService
            .tokenInfoDao
            .getTokenInfoJoinByAddress(ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), mintAddress)
        return tokenInfo != null
    }
}
