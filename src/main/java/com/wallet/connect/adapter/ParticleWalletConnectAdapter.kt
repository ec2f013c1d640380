/*
 * Adapts one mobile wallet to the shared WalletConnect adapter base by giving its display
 * metadata, an installed-app check and a transaction converter. createTxData builds the same
 * twelve-argument Session.TxData from either transaction model, with only the fourth argument
 * differing: maxFeePerGas for EIP-1559, gasPrice for legacy.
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

class ParticleWalletConnectAdapter : BaseWalletConnectAdapter() {
    override val name: String = MobileWCWallet.ParticleWalletConnect.name

    override val icon: String = "https://app.wallets.example/icons/512.png"

    override val url: String = "https://wallets.example"

    /**
     * Computed on each read, so installing or removing the app is picked up without recreating the
     * adapter; the package name comes from the same enum entry as name.
     */
    override val readyState: WalletReadyState
        get() = if (AppUtils.isAppInstalled(ConnectManager.context, MobileWCWallet.ParticleWalletConnect.packageName)) WalletReadyState.Installed else WalletReadyState.NotDetected
    override val mobileWallet: MobileWCWallet = MobileWCWallet.ParticleWalletConnect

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
            // Any transaction that is not EIP-1559 is cast to the legacy model, so another
            // ITransactionData type throws ClassCastException at this cast.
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
