/*
 * Builds a placeholder transaction with zero value and empty data to the zero address, and asks
 * the AA service for fee quotes on it. On success it opens the fee choice screen with those
 * quotes. The encoded transaction and the quotes are kept in AADeployFragment's static fields,
 * which are set before the launch reads them.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

internal class FetchFeeQuotesCoroutine(private val fragment: AADeployFragment) {

    suspend fun run() {
        try {
            // The transaction format follows the current chain: EIP-1559 when the chain supports
            // it, legacy otherwise.
            AADeployFragment.transactionId = if (ParticleNetwork.getChainInfo().isEIP1559Supported) {
                EIP1559TransactionData(null, null, "0x0000000000000000000000000000000000000000", "0x0", "0x").encode()
            } else {
                LegacyTransactionData(null, null, "0x0000000000000000000000000000000000000000", "0x0", "0x").encode()
            }

            val response = ParticleNetwork.getAAService().rpcGetFeeQuotes(
                ParticleWallet.getEOAPublicAddress(),
                listOf(AADeployFragment.transactionId!!)
            )

            // The loading dialog is hidden only on failure; on success it stays shown while the
            // fee choice screen opens.
            if (response.isSuccess){
                AADeployFragment.feeQuotes = response.result as FeeQuotesResult
                fragment.resultLauncher.launch(
                    AAFeeChoiceIntents.newIntent(
                        fragment.requireContext(),
                        AADeployFragment.feeQuotes!!,
                        null
                    )
                )
            }else {
                LoadingDialog.hide()
                ToastyUtil.showErrorLong(response.errorDetail)
            }

        }catch (e: ServerException) {
            // Only ServerException is caught; any other exception reaches the caller with the
            // dialog still shown.
            e.printStackTrace()
            LoadingDialog.hide()
            ToastyUtil.showError(e.error.toString())
        }
    }

}
