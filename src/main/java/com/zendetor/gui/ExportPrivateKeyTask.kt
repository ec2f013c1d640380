/*
 * Exports the private key of the fragment's wallet and shows it in the fragment. SolanaConnect and
 * Phantom wallets use the first registered SolanaConnectAdapter, and every other wallet uses the
 * first EVMConnectAdapter. The returned key is written to the text view's text and tag.
 */
package com.zendetor.gui

import com.alvalix.common.ILocalAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.connect.ParticleConnect
import com.ixririo.adapter.SolanaConnectAdapter

class ExportPrivateKeyTask(private val walletViewModel: ExportPrivateKeyFragment) {
    suspend fun execute() {
        val walletInfo = walletViewModel.wallet
        // Solana-based wallets export through the Solana adapter, all others through the EVM adapter
        val adapter: ILocalAdapter =
            if (walletInfo.walletName == MobileWCWalletName.SolanaConnect.name ||
                walletInfo.walletName == MobileWCWalletName.Phantom.name
            ) {
                // first throws NoSuchElementException if no matching adapter is registered, and
                // the EVM branch below behaves the same way.
                ParticleConnect.getAdapters().first { connectAdapter ->
                    connectAdapter is SolanaConnectAdapter
                } as ILocalAdapter
            } else {
                ParticleConnect.getAdapters().first { connectAdapter ->
                    connectAdapter is EVMConnectAdapter
                } as ILocalAdapter
            }
        adapter.exportWalletPrivateKey(walletViewModel.wallet.address).apply {
            walletViewModel.binding.tvPrivateKey.text = this
            // The copy click reads the key from the tag.
            walletViewModel.binding.tvPrivateKey.tag = this
        }
    }
}
