/*
 * Signs and sends the activity's pending bridge transaction through the connect adapter for the
 * current wallet, on the wallet's address and the source chain's id. A loading dialog is shown
 * while this runs. The outcome of the send is handed to a BridgeTransactionCallback built on this
 * activity.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog

suspend fun PNBridgeActivity.sendBridgeTransaction() {
    try {
        // The missing-adapter branch and the catch branches below hide this dialog.
        LoadingDialog.show(this)
        // A null ParticleWallet.wallet throws here, and the generic catch turns it into an error
        // toast.
        val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
        if (adapter == null) {
            LoadingDialog.hide()
            ToastyUtil.showError(this.getString(R.string.pn_failed))
            return
        }
        // On this path the dialog is left open for the callback to handle. pendingTransaction and
        // fromData.chainInfo must be set first, or the !! throws into the catch.
        adapter.signAndSendTransaction(
            ParticleWallet.getWalletAddress(),
            pendingTransaction!!,
            BridgeTransactionCallback(this),
            fromData.chainInfo!!.id
        )
    } catch (err: ServerException) {
        err.printStackTrace()
        LoadingDialog.hide()
        ToastyUtil.showError(err.error.toString() ?: this.getString(R.string.pn_failed))
    } catch (e: Exception) {
        e.printStackTrace()
        LoadingDialog.hide()
        ToastyUtil.showError(e.toString() ?: this.getString(R.string.pn_failed))
    }
}
