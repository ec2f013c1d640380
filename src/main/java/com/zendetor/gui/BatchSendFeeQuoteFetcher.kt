/*
 * Asks the AA service for fee quotes on the confirm screen's batch items, using the EOA address.
 * On success it opens the fee choice screen; on failure it reports the error.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

class BatchSendFeeQuoteFetcher(
    private val activity: BatchSendConfirmActivity
) {
    suspend fun fetch() {
        val response = ParticleNetwork.getAAService().rpcGetFeeQuotes(
            ParticleWallet.getEOAPublicAddress(),
            activity.items
        )

        if (response.isSuccess) {
            // The quotes are kept on the activity before the launch. The non-null assertion below
            // assumes a successful response always carries a result.
            activity.feeQuotes = response.result
            activity.resultLauncher.launch(
                AAFeeChoiceActivity.newIntent(activity, activity.feeQuotes!!, null)
            )
        } else {
            // The loading dialog is hidden only here; on success it stays up while the choice
            // screen opens.
            LoadingDialog.hide()
            ToastyUtil.showErrorLong(response.errorDetail)
        }
    }
}
