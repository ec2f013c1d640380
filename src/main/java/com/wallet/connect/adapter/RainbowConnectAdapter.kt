/*
 * Adapts one mobile wallet to the shared WalletConnect adapter base with display metadata, an
 * installed-app check and a transaction converter. createTxData fills the same twelve-argument
 * Session.TxData from either transaction model; only the fourth argument changes, taking
 * maxFeePerGas for EIP-1559 and gasPrice for legacy.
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

class RainbowConnectAdapter : BaseWalletConnectAdapter() {
    override val name: String = MobileWCWallet.Rainbow.name

    override val icon: String = "https://static.wallets.example/wallet-icons/Rainbow.png"

    override val url: String = "https://rainbow.me"

    /**
     * A getter, so the installed-app check runs on every read, not once at construction; the
     * package name comes from the same enum entry as name.
     */
    override val readyState: WalletReadyState
        get() = if (AppUtils.isAppInstalled(ConnectManager.context, MobileWCWallet.Rainbow.packageName)) WalletReadyState.Installed else WalletReadyState.NotDetected
    override val mobileWallet: MobileWCWallet = MobileWCWallet.Rainbow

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
            // Whatever is not EIP-1559 is cast to the legacy model, so any other ITransactionData
            // type throws ClassCastException at this cast.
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
