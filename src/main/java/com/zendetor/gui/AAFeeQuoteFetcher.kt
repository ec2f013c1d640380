/*
 * Asks the AA service for fee quotes on the activity's pending transactions, for the current EOA
 * address and the chain in fromData, and on success opens the fee-choice screen through the
 * activity's result launcher. When the result is unsuccessful or an exception is thrown, the
 * loading dialog is hidden and an error toast is shown, using pn_failed when there is no message.
 * fromData.chainInfo must be set; if it is null, the !! throws and the generic catch handles it.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

class AAFeeQuoteFetcher(private val activity: PNBridgeActivity) {

    suspend fun fetch() {
        try {
            val feeQuotesResultRpcResult = ParticleNetwork.getAAService().rpcGetFeeQuotes(
                ParticleWallet.getEOAPublicAddress(),
                activity.transactions,
                activity.fromData.chainInfo!!.id
            )
            if (feeQuotesResultRpcResult.isSuccess) {
                // The quotes are saved on the activity first, and the intent below is built from
                // that stored field.
                activity.feeQuotes = feeQuotesResultRpcResult.result
                activity.feeModeResultLauncher.launch(
                    AAFeeChoiceIntents.newIntent(
                        activity,
                        activity.feeQuotes!!,
                        activity.fromData.chainInfo!!.id
                    )
                )
            } else {
                LoadingDialog.hide()
                ToastyUtil.showError(
                    feeQuotesResultRpcResult.error?.message ?: activity.getString(
                        R.string.pn_failed
                    )
                )
            }
        } catch (e: ServerException) {
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.error.toString() ?: activity.getString(
                R.string.pn_failed
            ))
        } catch (e: Exception) {
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.message ?: activity.getString(
                R.string.pn_failed
            ))
        }
    }
}
