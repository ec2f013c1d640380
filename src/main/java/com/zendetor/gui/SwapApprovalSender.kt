/*
 * Sends the token approval step of a swap and shows a loading dialog first. Without AA mode, it
 * builds an EVM transaction from the approval data and signs and sends it through the wallet's
 * connect adapter, with SwapTransactionCallback receiving the outcome. With AA mode, it appends
 * the encoded transaction to the activity's items, asks the AA service for fee quotes on all of
 * them and opens AAFeeChoiceActivity with the quotes. Any exception hides the dialog and shows the
 * error message, or a generic failure string.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.resp.ApprovedInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog

class SwapApprovalSender(private val activity: SwapActivity, private val approvedInfo: ApprovedInfo?) {
    suspend fun run() {
        try {
            LoadingDialog.show(activity)
            if (!ParticleNetwork.isAAModeEnable()) {
                // Both approvedInfo and its tx must be set here. A null throws, and the catch
                // below hides the loading dialog and shows the error.
                val tx = approvedInfo!!.tx!!
                val txData = TransactionHelper.buildTransaction(tx.data, tx.to, tx.value, null, null) as EVMTransaction
                val chainAdapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
                // If the adapter is null, no transaction is sent.
                activity.connectAdapter = chainAdapter
                chainAdapter?.signAndSendTransaction(ParticleWallet.getWalletAddress(), txData, SwapTransactionCallback(activity))
            } else {
                // Queue the encoded approval transaction, then let the user choose how to pay the fee
                approvedInfo?.let {
                    val tx = it.tx!!
                    // The request id is the chain id's string form passed through toHexStr.
                    val reqId = ParticleNetwork.chainId.toString().toHexStr()
                    val evmTx =
                        if (ParticleNetwork.chainInfo.isEIP1559Supported)
                            EIP1559TransactionData(reqId, ParticleWallet.getEOAPublicAddress(), tx.to, tx.value, tx.data)
                        else LegacyTransactionData(reqId, ParticleWallet.getEOAPublicAddress(), tx.to, tx.value, tx.data)
                    // Items are never cleared here, so the quote request covers every item the
                    // activity holds, not just this one.
                    activity.items.add(evmTx.encode())
                }
                // This also runs when approvedInfo is null, quoting whatever items the activity
                // already has.
                fetchFeeQuotes()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.message ?: activity.getString(R.string.pn_failed))
        }
    }

    private suspend fun fetchFeeQuotes() {
        val result = ParticleNetwork.getAAService().rpcGetFeeQuotes(ParticleWallet.getEOAPublicAddress(), activity.items)
        if (result.isSuccess) {
            activity.feeQuotes = result.result
            // On success the loading dialog is not hidden here.
            activity.activityLauncher.launch(AAFeeChoiceActivity.newIntent(activity, activity.feeQuotes!!, null))
        } else {
            LoadingDialog.hide()
            // The localized generic failure string is used when the error or its message is null.
            val msg = result.error?.message ?: activity.getString(R.string.pn_failed)
            ToastyUtil.showError(msg)
        }
    }
}
