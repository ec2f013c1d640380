/*
 * Reloads the bridge sender's token row for one token address from the local database. The row is
 * looked up by wallet address, chain name and chain id. It is stored on the activity's fromData
 * with the amount cleared, rebound to the view, and both send views are then passed through
 * statusDisable.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ext.statusDisable
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import java.util.Locale

suspend fun loadBridgeTokens(activity: PNBridgeActivity, address: String) {
    val tokenInfoDao = DBService.tokenInfoDao
    val walletAddress = ParticleWallet.getWalletAddress()
    val fromData = activity.fromData
    // Throws if fromData has no chain info, because both name and id are force-unwrapped.
    val lowerCase: String = fromData.chainInfo?.name?.lowercase(Locale.ROOT)!!
    val chainId = activity.fromData.chainInfo?.id!!
    val prev = tokenInfoDao.getTokenInfoJoinByAddress(walletAddress, lowerCase, chainId, address)
    val data = activity.fromData
    data.tokenInfoJoinSplTokenRates = prev
    data.uiAmount = ""
    activity.fromData = data
    (activity.binding as BridgeSendBinding).setFromData(activity.fromData)
    activity.binding.tvSend.statusDisable()
    activity.binding.mcvSend.statusDisable()
}
