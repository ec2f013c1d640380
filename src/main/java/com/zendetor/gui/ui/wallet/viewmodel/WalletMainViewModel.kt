/*
 * Holds state for the wallet's main screen: a display index, a loading event, login and
 * WalletConnect flags, and a live lookup of whether a payment password is set.
 * updateSecurityStatus runs walletReadyCoroutine in the view model's scope. getTokenList queries
 * the token DAO with the wallet address and current chain on each call.
 */
package com.zendetor.gui.ui.wallet.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.EmptyViewModel
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.SingleLiveEvent
import com.zendetor.gui.walletReadyCoroutine
import kotlinx.coroutines.launch

@Keep
class WalletMainViewModel : EmptyViewModel() {
    var display: Int = 0
    var loadingStatus = SingleLiveEvent()
    var noWalletReturnToLogin: Boolean? = false
    /**
     * Fetched once when the view model is built, so every observer shares this one LiveData
     * instead of issuing a new query.
     */
    var isSetPwd: LiveData<KeyValue?> = DBService.kvDao.liveDataHasSetPaymentPassword()
    var isWalletConnectInit: Boolean = false

    fun updateSecurityStatus(callback: () -> Unit) {
        // viewModelScope cancels this coroutine when the view model is cleared, so the callback
        // may never run if the screen goes away first.
        viewModelScope.launch {
            walletReadyCoroutine(callback)
        }
    }

    /** The wallet's selected tokens on the current chain, with their rates, as the database changes. */
    fun getTokenList(): LiveData<List<TokenInfoJoinSplTokenRates>> =
        DBService.tokenInfoDao.getAllSelectedListLiveData(
            ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(), ParticleNetwork.getChainId()
        )

}
