/*
 * Takes the swap's source token, stores its raw amount as the activity's balance, and shows a
 * display-formatted balance in the balance text view.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.gui.ui.swap.SwapActivity

class SwapRateDisplayJob(private val activity: SwapActivity) {

    suspend fun run() {
        // With no source token selected, neither the balance nor the text changes.
        val fromToken = activity.viewModel.fromToken ?: return

        // A missing token info record or any exception while reading the amount sets the balance
        // to zero.
        activity.balance = try {
            val fromTokenRate = activity.getTokenInfo(fromToken.address)!!
            try {
                fromTokenRate.tokenInfo.amount
            } catch (e: Exception) {
                0.toBigInteger()
            }
        } catch (e: Exception) {
            0.toBigInteger()
        }

        val fromTokenRate: TokenInfoJoinSplTokenRates? = activity.getTokenInfo(fromToken.address)
        val humanReadableBalance = TransactionHelper.getTokenDisplayBalance(fromToken.address, fromTokenRate)

        activity.binding.balanceText.text = humanReadableBalance
    }
}
