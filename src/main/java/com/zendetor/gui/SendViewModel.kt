/*
 * Holds the send screen's state and stores the last recipient per chain type under the same
 * recent_ key that RecentAddressLoader reads.
 */
package com.zendetor.gui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.PrefUtils
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.core.JsonUtils
import kotlinx.coroutines.launch

class SendViewModel : EmptyViewModel() {

    val addressLiveData = MutableLiveData<Any>()
    val recentLiveData = MutableLiveData<Any>()
    var sendParams: WalletSendParams? = null

    init {
        MutableLiveData<Any>()
    }

    fun queryAddress(address: String) {
        viewModelScope.launch {
            TokenRatesLoader(address, this@SendViewModel).load()
        }
    }

    /**
     * The save is stamped with the current time in milliseconds, which the loader uses to expire
     * the entry; a later save replaces the earlier one.
     */
    fun saveRecentAddress(address: String) {
        PrefUtils.setSettingString(
            "recent_" + ParticleNetwork.chainInfo.chainType,
            JsonUtils.toJson(RecentAddress(address, System.currentTimeMillis(), ""))
        )
    }
}
