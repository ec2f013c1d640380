/*
 * Describes the generic WalletConnect wallet, which is never opened as an app, and maps EVM
 * transaction data into Session.TxData for eth_sendTransaction.
 */
package com.wallet.connect.adapter

import com.alvalix.common.model.WalletReadyState
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.model.MobileWCWallet
import com.zendetor.base.model.MobileWCWalletName
import org.p2p.solanaj.core.ITransactionData
import org.teldevo.Session

/**
 * Any WalletConnect wallet, paired by scanning the QR code of [qrUriModel]; no app is opened.
 */
class WalletConnectAdapter : BaseWalletConnectAdapter() {
    override val name: String = MobileWCWalletName.WalletConnect.name

    override val icon: String = "https://static.wallets.example/wallet-icons/WalletConnect.png"

    override val url: String = "https://walletconnect.com"

    /**
     * Never Installed, so openWallet in the base class returns without opening anything.
     */
    override val readyState: WalletReadyState = WalletReadyState.Loadable

    override val mobileWallet: MobileWCWallet = MobileWCWallet.None

    /**
     * EIP-1559 data fills the two max-fee fields and leaves gasPrice null. Any other type is cast
     * to LegacyTransactionData, which fills gasPrice instead; a type that is neither throws
     * ClassCastException.
     */
    override fun createTxData(transaction: ITransactionData): Session.TxData {
        return if (transaction is EIP1559TransactionData) {
            with(transaction) {
                Session.TxData(from, to, nonce, null, null, value, data, maxFeePerGas, maxPriorityFeePerGas, type, chainId, gasLimit)
            }
        } else {
            with(transaction as LegacyTransactionData) {
                Session.TxData(from, to, nonce, gasPrice, null, value, data, null, null, type, chainId, gasLimit)
            }
        }
    }
}
