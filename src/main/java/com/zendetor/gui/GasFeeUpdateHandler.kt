/*
 * Applies freshly loaded send data to the EVM send fragment. It restarts the gas view model's
 * countdown job and copies the rate, gas result and gas limit into the fragment. It then refreshes
 * the wait-time text, the amount animation and the fee display according to the current gas fee
 * mode.
 */
package com.zendetor.gui

import android.graphics.Color
import androidx.lifecycle.viewModelScope
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import kotlinx.coroutines.launch

class GasFeeUpdateHandler(private val fragment: WalletEvmSendFragment) : (SendInitData) -> Unit {
    override fun invoke(data: SendInitData) {
        // 取消旧的任务并重新启动
        fragment.gasViewModel.run {
            // Cancelling before relaunching leaves only the new countdown tracked in refreshJob.
            refreshJob?.cancel()
            refreshJob = viewModelScope.launch {
                CountdownApiImpl(this@run)()
            }
        }

        fragment.nativePrice = data.rate
        fragment.gasResult = data.evmGasResult
        fragment.gasLimit = data.gasLimit

        if (fragment.gasFeeMode == GasFeeMode.none) {
            val maxWaitTime: Int = data.evmGasResult!!.medium.maxWaitTime / 1000
            // For example, 150000 ms becomes 150 s and shows ">2min", while 45000 ms shows "<45s".
            val duration = if (maxWaitTime >= 60) ">${maxWaitTime / 60}min" else "<${maxWaitTime}s"
            fragment.binding.tvMaxWaitTime.setTextColor(Color.parseColor("#53A351"))
            fragment.binding.tvMaxWaitTime.text = duration
        }

        if (fragment.gasFeeMode != GasFeeMode.customize) {
            fragment.startAmountAnimation()
        }

        WalletEvmSendFragment.updateFeeDisplay(fragment)
    }
}
