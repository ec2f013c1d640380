package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.gui.ui.swap.SwapActivity

class SwapRateDisplayJob(private val activity: SwapActivity) {

    suspend fun run() {
        val fromToken = activity.quoteViewModel.value.fromToken ?: return

        activity.amount = try {
            val fromTokenRate = SwapActivity.fetchRate(activity.quoteViewModel.value.fromToken!!.address)
            try {
                fromTokenRate.tokenInfo.amount
            } catch (e: Exception) {
                0.toBigInteger()
            }
        } catch (e: Exception) {
            0.toBigInteger()
        }

        val fromTokenRate: TokenInfoJoinSplTokenRates = SwapActivity.fetchRate(fromToken.address)
        val humanReadableBalance = TransactionHelper.getTokenDisplayBalance(fromToken.address, fromTokenRate)

        activity.binding.balance.text = humanReadableBalance
    }
}
