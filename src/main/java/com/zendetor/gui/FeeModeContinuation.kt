/*
 * Sends the swap dialog's items through the AA service's quickSendTransaction with the chosen fee
 * mode, using a signer and a callback that both wrap the same dialog.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeMode
import com.zendetor.gui.utils.ToastyUtil

class FeeModeContinuation(
    private val dialog: SwapConfirmDialog,
    private val mode: FeeMode,
) {
    suspend fun run() {
        try {
            ParticleNetwork.getAAService().quickSendTransaction(
                dialog.items!!,
                mode,
                ParticleMessageSigner(dialog),
                SignatureCallback(dialog)
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ToastyUtil.showErrorLong(dialog.getString(R.string.pn_send_failed))
        }
    }
}
