/*
 * Builds a batch of encoded transactions for the swap confirm dialog and asks the AA service for
 * fee quotes on it. An approval transaction, if present, goes in first and the swap transaction
 * second. Each one is encoded as EIP-1559 or legacy, depending on the current chain's support. On
 * success the quotes are stored in feeQuotes and the fee choice screen is launched through
 * launcherResult. Every failure path hides the loading dialog and shows an error toast. This
 * function only appends to items and never clears it.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

internal suspend fun SwapConfirmDialog.fetchAaFeeQuotes() {
    try {
        val quoteResp = viewModel.swapResponse
        val approvedTx = viewModel.approvedInfo
        // The approval is added before the swap so that it comes first in the batch; a null tx
        // here throws and ends in the generic Exception handler.
        approvedTx?.let {
            items.add(
                if (ParticleNetwork.getChainInfo().isEIP1559Supported) EIP1559TransactionData(
                    ParticleNetwork.getChainId().toString().toHexStr(),
                    ParticleWallet.getEOAPublicAddress(),
                    approvedTx.tx!!.to,
                    approvedTx.tx!!.value,
                    approvedTx.tx!!.data
                ).encode() else LegacyTransactionData(
                    ParticleNetwork.getChainId().toString().toHexStr(),
                    ParticleWallet.getEOAPublicAddress(),
                    approvedTx.tx!!.to,
                    approvedTx.tx!!.value,
                    approvedTx.tx!!.data
                ).encode()
            )
        }
        // If swapResponse is null, the !! throws a NullPointerException, which the generic handler
        // turns into an error toast.
        items.add(
            if (ParticleNetwork.getChainInfo().isEIP1559Supported) EIP1559TransactionData(
                ParticleNetwork.getChainId().toString().toHexStr(),
                ParticleWallet.getEOAPublicAddress(),
                quoteResp!!.tx.to,
                quoteResp.tx.value,
                quoteResp.tx.data
            ).encode() else LegacyTransactionData(
                ParticleNetwork.getChainId().toString().toHexStr(),
                ParticleWallet.getEOAPublicAddress(),
                quoteResp!!.tx.to,
                quoteResp.tx.value,
                quoteResp.tx.data
            ).encode()
        )
        // The whole accumulated items list is quoted in one call, for the EOA address.
        val rpcResp = ParticleNetwork.getAAService()
            .rpcGetFeeQuotes(ParticleWallet.getEOAPublicAddress(), items)
        if (rpcResp.isSuccess) {
            feeQuotes = rpcResp.result

            // The loading dialog is left showing on this path and is only hidden on the failure
            // paths.
            launcherResult.launch(
                AAFeeChoiceActivity.newIntent(
                    requireContext(),
                    feeQuotes!!,
                    null
                )
            )
        } else {
            LoadingDialog.hide()
            ToastyUtil.showError(rpcResp.error?.message ?: getString(R.string.pn_failed))
        }
    } catch (e: ServerException) {
        e.printStackTrace()
        LoadingDialog.hide()
        ToastyUtil.showError(e.error.toString() ?: getString(R.string.pn_failed))
    } catch (e: Exception) {
        e.printStackTrace()
        LoadingDialog.hide()
        ToastyUtil.showError(
            e.message ?: getString(R.string.pn_failed)
        )
    }
}
