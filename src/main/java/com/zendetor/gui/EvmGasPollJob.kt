/*
 * Keeps transfer fee data fresh for as long as the coroutine runs. Each round fetches a rate and a
 * decimals value, gets suggested gas fees, publishes all three through gasData, and then waits
 * refreshPeriodMs. Cancellation ends polling quietly. Any other exception shows an error toast and
 * also stops the loop.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

suspend fun evmGasPollJob(estimator: TransferFeeViewModel, chainId: String) {
    try {
        repeat(Int.MAX_VALUE) {
            // A missing rate becomes 0.0 and missing decimals become 0, so a round still publishes
            // data.
            estimator.rate = estimator.fetchNativeRate() ?: 0.0
            estimator.attempts = estimator.fetchTokenDecimals(chainId) ?: 0

            val result = GasEstimator.getSuggestedGasFees()
            estimator.gasResult = result

            estimator.gasData.value =  SendInitData(
                estimator.rate,
                estimator.attempts,
                estimator.gasResult!!
            )
            delay(estimator.refreshPeriodMs)
        }
    } catch (e: CancellationException) {
        // Polling stops silently on cancellation
    } catch (e: Exception) {
       ToastyUtil.showError(e.message.toString())
        e.printStackTrace()
    }
}
