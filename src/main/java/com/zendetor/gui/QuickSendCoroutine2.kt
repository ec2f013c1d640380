/*
 * Submits the bridge screen's pending transactions through the AA service's quick send, using the
 * chosen fee mode and the source chain's id. A wallet message signer and a callback bound to the
 * activity go with them.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeMode
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil

suspend fun quickSendFromBridge(activity: PNBridgeActivity, mode: FeeMode) {
    try {
        ParticleNetwork.getAAService().quickSendTransaction(
            activity.transactions,
            mode,
            WalletMessageSigner(),
            SignWebServiceCallback(activity),
            activity.fromData!!.chainInfo!!.id
        )
    } catch (e: Exception) {
        e.printStackTrace()
        // A null source data or chain info also ends here, because the !! throws inside the try.
        ToastyUtil.showErrorLong(activity.getString(R.string.pn_send_failed))
        return
    }
}
