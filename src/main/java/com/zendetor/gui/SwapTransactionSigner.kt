/*
 * Fetches the swap transactions for the current wallet and the chosen quote from the Solana
 * service, then hands their serialized forms to the wallet's connect adapter to sign all at once,
 * with SwapSignAllCallback receiving the outcome.
 */
package com.zendetor.gui

import com.zendetor.api.service.SolanaService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog

class SwapTransactionSigner(private val viewModel: SwapConfirmDialog) {
    /**
     * Read from ParticleNetwork on each access, not stored.
     */
    private val solana: SolanaService
        get() = ParticleNetwork.solana

    suspend fun sign() {
        try {
            val signatures = solana.swapGetTransactions(
                ParticleWallet.getWalletAddress(),
                ((viewModel.viewModel) as SwapQuoteViewModel).fromTokenQuote!!,
            ).map {
                it.serialized
            }.toTypedArray()

            WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!.signAllTransactions(
                ParticleWallet.getWalletAddress(),
                signatures,
                SwapSignAllCallback(viewModel)
            )
        } catch (e: Exception) {
            // A missing quote, wallet or adapter also lands here; the message falls back to a
            // generic failure text.
            LoadingDialog.hide()
            ToastyUtil.showError(
                e.message ?: viewModel.getString(R.string.pn_failed)
            )
            e.printStackTrace()
        }
    }
}
