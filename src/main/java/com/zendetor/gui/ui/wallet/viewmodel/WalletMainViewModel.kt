package com.zendetor.gui.ui.wallet.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.gui.EmptyViewModel
import com.zendetor.gui.SingleLiveEvent
import com.zendetor.gui.walletReadyCoroutine
import kotlinx.coroutines.launch

@Keep
internal class WalletMainViewModel : EmptyViewModel() {
    var display: Int = 0
    var loadingStatus = SingleLiveEvent()
    var noWalletReturnToLogin: Boolean? = false
    var isSetPwd: LiveData<KeyValue?> = DBService.kvDao.liveDataHasSetPaymentPassword()
    var isWalletConnectInit: Boolean = false

    /**
     * Runs the callback in viewModelScope, so the work is tied to this ViewModel and is cancelled
     * once it is cleared.
     */
    fun updateSecurityStatus(callback: WalletReadyCoroutine.WalletAccess) {
        viewModelScope.launch {
            callback.block()
        }
    }

}
