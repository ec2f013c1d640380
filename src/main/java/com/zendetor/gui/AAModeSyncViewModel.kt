/*
 * Holds two nullable wallet LiveData values and hands AA-mode start-or-sync requests for a wallet
 * to WalletUtils, returning its nullable result.
 */
package com.zendetor.gui

import androidx.lifecycle.MutableLiveData
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.gui.utils.WalletUtils

class AAModeSyncViewModel : EmptyViewModel() {
    @JvmField
    internal val stateHolder = MutableLiveData<WalletInfo?>()
    @JvmField
    val aaModeLiveData = MutableLiveData<WalletInfo?>()
    suspend fun syncAAMode(walletInfo: WalletInfo): Boolean? {
        return WalletUtils.startOrSyncAAMode(walletInfo)
    }
}
