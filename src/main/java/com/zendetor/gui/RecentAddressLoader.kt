/*
 * Reads the last saved recipient for the current chain type from preferences and turns it into a
 * display entry, adding the address book name when one exists.
 */
package com.zendetor.gui

import android.text.TextUtils
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.PrefUtils
import com.zendetor.core.JsonUtils

object RecentAddressLoader {
    suspend fun loadRecentAddress(): RecentAddress? {
        val recentAddress = JsonUtils.fromJson(
            PrefUtils.getSettingString("recent_" + ParticleNetwork.chainInfo.chainType, ""),
            RecentAddress::class.java
        )
        if (recentAddress == null) {
            return null
        }
        // The lookup is keyed by the current wallet address, the chain type and the saved address,
        // so a name saved under another wallet or chain is not used.
        val addressInfo = DBService.addressInfoDao.getAddressInfoByAddress(
            ParticleWallet.getWalletAddressWithTron(),
            ParticleNetwork.chainInfo.chainType,
            recentAddress.address
        )
        val label: String
        if (addressInfo != null) {
            var name = ""
            if (!TextUtils.isEmpty(addressInfo.name)) {
                name = "(" + addressInfo.name + ")"
            }
            label = (ParticleNetwork.context.getString(R.string.pn_recent) + ": "
                    + TokenAmountFormatter.abbreviateAddressSafe(recentAddress.address) + " "
                    + name)
        } else {
            label =
                (ParticleNetwork.context.getString(R.string.pn_recent) + ": "
                        + TokenAmountFormatter.abbreviateAddressSafe(recentAddress.address))
        }
        // The returned entry carries the label in place of the saved time; an entry saved 3599
        // seconds ago is returned, and one saved 3600 seconds ago gives null.
        val result = RecentAddress(recentAddress.address, 0L, label)
        // The saved time is in milliseconds; the recent address is valid for one hour
        return if (System.currentTimeMillis() / 1000 - recentAddress.currTime / 1000 < 3600) result else null
    }
}
