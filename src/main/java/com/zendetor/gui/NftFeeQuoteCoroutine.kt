/*
 * Builds an NFT transfer transaction from the send fragment's state and starts sending it. With AA
 * mode on and an ERC-4337 chain, it asks the AA service for fee quotes and opens the fee-choice
 * screen. Otherwise it hands the transaction to a connect adapter, whose result goes to
 * NftSendTransactionCallback.
 */
package com.zendetor.gui

import com.alvalix.common.IParticleConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.isSupportedERC4337
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils

class NftFeeQuoteCoroutine(private val fragment: EvmWalletNftDetailSendFragment,
                           private val feeMode: GasFeeMode) {
    suspend fun run() {
        // build transaction
        val receiver =
            fragment.receiver
        val isSemiFungible =
            fragment.nftInfo?.isSemiFungible ?: false
        val tx = TransactionBuilder.buildNftTransferTransaction(
            isSemiFungible,
            feeMode,
            fragment.nftInfo!!.mint,
            ParticleWallet.getWalletAddress(),
            receiver,
            fragment.nftInfo!!.tokenId,
            fragment.selectedGasLimit,
            fragment.maxPriorityFee,
            fragment.maxFee,
            (fragment.binding as NftDetailSendBinding).etAmount.text.toString()
                .toLong()
                .toBigInteger()
        )
        // Both conditions are needed to take the AA path. The return at its end keeps the
        // connect-adapter send below from also running.
        if (ParticleNetwork.isAAModeEnable() &&
            ParticleNetwork.chainInfo.isSupportedERC4337()
        ) {
            try {
                // enable AA path
                fragment.transactionData = tx.encode()
                val userOp = ParticleNetwork.getAAService()
                    .rpcGetFeeQuotes(
                        ParticleWallet.getEOAPublicAddress(),
                        listOf(fragment.transactionData!!)
                    )
                if (userOp.isSuccess) {
                    // On success the quotes are stored on the fragment and passed to the
                    // fee-choice screen.
                    fragment.feeQuotesResult = userOp.result as FeeQuotesResult

                    fragment.activityLauncher.launch(
                        AAFeeChoiceIntents.newIntent(
                            fragment.requireContext(),
                            fragment.feeQuotesResult!!,
                            null
                        )
                    )
                } else {
                    fragment.resetSendButton()
                    ToastyUtil.showError(userOp.errorDetail)
                }
            } catch (e: Exception) {
                // Any failure in the AA path resets the send button and shows the error.
                fragment.resetSendButton()
                ToastyUtil.showError(e.message ?: e.toString())
                e.printStackTrace()
            }
            return
        }

        val connectAdapter = WalletConnectAdapterFactory.connectAdapterFor(ParticleWallet, WalletUtils)
        // An adapter of neither type only resets the send button. A non-null adapter still
        // receives the transaction, and a null one sends nothing.
        if (connectAdapter !is IParticleConnectAdapter && connectAdapter !is EVMConnectAdapter) {
            fragment.resetSendButton()
        }
        connectAdapter?.signAndSendTransaction(
            ParticleWallet.getWalletAddress(),
            tx,
            NftSendTransactionCallback(fragment)
        )
    }
}
