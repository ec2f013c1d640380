/*
 * Implements a function that takes SendInitData and applies it to the NFT send fragment. It first
 * restarts the view model's refresh job, then copies the rate, gas result and gas limit onto the
 * fragment. It then adjusts the wait-time label and loading state by gas fee mode, and finally
 * calls updateGasFeeDisplay.
 */
package com.zendetor.gui

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import kotlinx.coroutines.launch

class GasEstimateUpdater(
    private val fragment: EvmWalletNftDetailSendFragment
) :
    (SendInitData) -> Unit {

    override fun invoke(initData: SendInitData) {
        fragment.sendViewModel.run {
            // Cancelling before launching keeps at most one refresh job from this path per view
            // model.
            refreshJob?.cancel()
            refreshJob = viewModelScope.launch {
                CountdownApiImpl(this@run)()
            }

            fragment.exchangeRate = initData.rate
            fragment.evmGasResult = initData.evmGasResult
            fragment.selectedGasLimit = initData.gasLimit

            if (fragment.gasFeeMode == GasFeeMode.none) {
                // The value is divided by 1000, then by 60 when it is 60 or more. With
                // whole-number division, 90000 gives 90, shown as >1min, and 45000 gives <45s.
                val maxWaitTime = fragment.evmGasResult.medium.maxWaitTime / 1000

                val waitTimeCopy = if (maxWaitTime >= 60) {
                    ">${maxWaitTime / 60}min"
                } else {
                    "<${maxWaitTime}s"
                }

                (fragment.binding as NftDetailSendBinding).maxTime.setTextColor(Color.parseColor("#53A351"))
                (fragment.binding as NftDetailSendBinding).maxTime.text = waitTimeCopy
            }
            // In customize mode no loading animation starts.
            if (fragment.gasFeeMode != GasFeeMode.customize) {
                fragment.startLoadingAnimation()
            }
            fragment.updateGasFeeDisplay()
        }
    }
}
