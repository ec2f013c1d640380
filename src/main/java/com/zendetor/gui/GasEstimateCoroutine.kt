/*
 * Keeps a TransferFeeViewModel's fee data refreshed. Each pass fetches the native rate, the gas
 * estimate and the suggested gas fees. It publishes them together as SendInitData on gasData, then
 * waits refreshPeriodMs.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.gui.utils.ToastyUtil
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

internal suspend fun estimateGasLoop(
    viewModel: TransferFeeViewModel,
    isFirst: Boolean,
    address: String?,
    tokenAddress: String,
    receiverAddress: String,
) {
    // The loop ends only through an exception. Cancellation stops it silently, while any other
    // exception, including a null hit by the !! checks, shows an error toast and ends the
    // refreshing.
    try {
        for (i in 0 until Int.MAX_VALUE) {
            viewModel.rate = viewModel.fetchNativeRate()!!
            viewModel.attempts =
                viewModel.estimateNftGas(isFirst, address!!, tokenAddress, receiverAddress)!!
            viewModel.gasResult = GasEstimator.getSuggestedGasFees()
            viewModel.gasData.value = SendInitData(
                viewModel.rate, viewModel.attempts, viewModel.gasResult!!
            )
            // The wait comes after each publish, so the first values appear without delay.
            delay(viewModel.refreshPeriodMs)
        }
    } catch (e: CancellationException) {
        // cancellation ends the refresh loop without reporting an error
    } catch (e: Exception) {
        ToastyUtil.showError(e.message.toString())
        e.printStackTrace()
    }
}
