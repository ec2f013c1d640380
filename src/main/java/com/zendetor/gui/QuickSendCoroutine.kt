/*
 * Sends the swap screen's items as a quick transaction through the AA service with the chosen fee
 * mode, signing through SwapMessageSigner and reporting through SwapWebServiceCallback.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeMode
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.ToastyUtil

class QuickSendCoroutine(private val activity: SwapActivity, private val feeMode: FeeMode) {
    suspend operator fun invoke() {
        try {
            ParticleNetwork.getAAService().quickSendTransaction(
                activity.items, feeMode, SwapMessageSigner(activity), SwapWebServiceCallback(activity)
            )
        } catch (e: Exception) {
            // Only exceptions thrown by the call itself reach this point; callback failures do
            // not.
            e.printStackTrace()
            ToastyUtil.showErrorLong(activity.getString(R.string.pn_send_failed));
        }
    }
}
