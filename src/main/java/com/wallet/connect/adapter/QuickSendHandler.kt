/*
 * Sends a transaction through ParticleNetwork.getAAService().quickSendTransaction with the given
 * fee mode. Any message the service needs signed goes to WalletMessageSigner, which signs through
 * the adapter as publicAddress. The result reaches the TransactionCallback through
 * SignOutputCallback.
 */
package com.wallet.connect.adapter

import com.alvalix.common.TransactionCallback
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.iaa.FeeMode

internal class QuickSendHandler(
    private val transaction: String,
    private val feeMode: FeeMode,
    private val adapter: BaseWalletConnectAdapter,
    private val publicAddress: String,
    private val callback: TransactionCallback
) {
    suspend fun handle() {
        ParticleNetwork.getAAService().quickSendTransaction(
            transaction,
            feeMode,
            WalletMessageSigner(adapter, publicAddress),
            SignOutputCallback(callback)
        )
    }
}
