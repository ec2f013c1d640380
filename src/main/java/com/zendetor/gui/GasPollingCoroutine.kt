/*
 * Refreshes send-token data until cancelled. Each round fetches the native rate, estimates ERC-20
 * gas for the given chain, account and token, and takes the suggested fees from GasEstimator. It
 * posts all three to gasData as SendInitData, then waits refreshPeriodMs. Cancellation ends it
 * quietly. Any other exception, including a null rate, estimate or fee caught by the !! checks,
 * prints a stack trace and stops polling.
 */
package com.zendetor.gui

import androidx.lifecycle.MutableLiveData
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.core.Logger3
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

internal class GasPollingCoroutine(
    private val repository: TransferFeeViewModel,
    private val chainId: String,
    private val accountAddress: String,
    private val tokenAddress: String
) {
    suspend fun run() {
        try {
            for (i in 0 until Int.MAX_VALUE) {
                Logger3.log("getSendTokenInitData")
                repository.rate = repository.fetchNativeRate()!!.toDouble()
                val estimateResult = repository.estimateErc20Gas(chainId, accountAddress, tokenAddress)
                repository.attempts = estimateResult!!
                repository.gasResult = GasEstimator.getSuggestedGasFees()
                repository.gasData.value = SendInitData(
                    repository.rate,
                    repository.attempts,
                    repository.gasResult!!
                )
                delay(repository.refreshPeriodMs)
            }
        } catch (e: Exception) {
            // Cancellation ends the polling quietly
            if (e is CancellationException) {
                return
            }
            e.printStackTrace()
        }
    }
}
