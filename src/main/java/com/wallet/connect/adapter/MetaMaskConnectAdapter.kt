/*
 * Adapts one mobile wallet to the shared WalletConnect adapter base by supplying display metadata,
 * an installed-app check and a transaction converter. createTxData maps either transaction model
 * into the same twelve-argument Session.TxData, differing only in the fourth argument:
 * maxFeePerGas for EIP-1559, gasPrice for legacy.
 */
package com.wallet.connect.adapter

import com.alvalix.common.ConnectManager
import com.alvalix.common.model.WalletReadyState
import com.alvalix.common.utils.AppUtils
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.model.MobileWCWallet
import org.p2p.solanaj.core.ITransactionData
import org.teldevo.Session

class MetaMaskConnectAdapter : BaseWalletConnectAdapter() {
    override val name: String = MobileWCWallet.MetaMask.name

    override val icon: String = "https://static.wallets.example/wallet-icons/MetaMask.png"

    override val url: String = "https://metamask.io"

    /**
     * A getter, so the installed-app check runs again on every read instead of once at
     * construction; its package name comes from the same enum entry as name.
     */
    override val readyState: WalletReadyState
        get() = if (AppUtils.isAppInstalled(ConnectManager.context, MobileWCWallet.MetaMask.packageName)) WalletReadyState.Installed else WalletReadyState.NotDetected
    override val mobileWallet: MobileWCWallet = MobileWCWallet.MetaMask


    override fun createTxData(transaction : ITransactionData): Session.TxData {
        return if(transaction is EIP1559TransactionData) {
            with(transaction) {
                Session.TxData(
                        from,
                        to,
                        nonce,
                        maxFeePerGas,
                        null,
                        value,
                        data,
                        null,
                        null,
                        null,
                        chainId,
                        gasLimit
                )
            }
        }else {
            // Every transaction that is not EIP-1559 is cast to the legacy model, so any other
            // ITransactionData type throws ClassCastException here.
            with(transaction as LegacyTransactionData) {
                Session.TxData(
                        from,
                        to,
                        nonce,
                        gasPrice,
                        null,
                        value,
                        data,
                        null,
                        null,
                        null,
                        chainId,
                        gasLimit
                )
            }
        }
    }
}
