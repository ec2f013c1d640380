/*
 * Looks up an SPL token by chain name, chain id and address, stores it on the bridge's destination
 * data, then requests a new quote.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.bridge.PNBridgeActivity

class BridgeSplTokenLoader(
    private val activity: PNBridgeActivity,
    private val tokenAddress: String
) {

    suspend fun load() {
        val splTokenDao = DBService.splTokenDao
        val toData = activity.toData
        val name = toData?.chainInfo?.name?.lowercase()!!
        val id = toData?.chainInfo?.id!!
        val splToken = splTokenDao.getSplToken(name, id, tokenAddress)
        // The entered amounts are cleared so that values typed for the previous token do not carry
        // over to the new one.
        activity.toData!!.run {
            this.splToken = splToken
            this.uiAmount = ""
            this.uiAmountUsd = ""
            activity.toData = this
        }
        activity.requestQuote()
    }
}
