/*
 * Hands the confirm screen's items and fee mode to the AA service's quickSendTransaction, with
 * WalletMessageSigner2 signing and a BatchSendCallback bound to the same activity receiving the
 * result.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeMode
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.utils.ToastyUtil

class BatchSendCoroutine(private val activity: BatchSendConfirmActivity, private val feeMode: FeeMode) {
    suspend fun execute() {
        try {
            ParticleNetwork.getAAService().quickSendTransaction(
                activity.items,
                feeMode,
                WalletMessageSigner2(),
                BatchSendCallback(activity)
            )
        } catch (e: Exception) {
            // An exception thrown by the call itself is only printed and shown as a long error
            // toast; nothing is retried.
            e.printStackTrace()
            ToastyUtil.showErrorLong(activity.getString(R.string.pn_send_failed))
        }
    }
}
