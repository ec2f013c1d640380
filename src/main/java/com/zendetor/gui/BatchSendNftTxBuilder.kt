/*
 * Builds and encodes one NFT transfer from the current wallet address to tokenAddress with
 * standard gas. Any exception is printed, and activity.limit is returned in place of the encoded
 * transaction.
 */
package com.zendetor.gui

import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import java.math.BigInteger

class BatchSendNftTxBuilder(
    private val info: BatchSendNftInfo,
    private val tokenAddress: String,
    private val activity: BatchSendConfirmActivity
) {

    suspend fun build() = try {
        // A null isSemiFungible is treated as a non-semi-fungible transfer.
        val semiFungible = info.nftInfo.isSemiFungible ?: false
        TransactionBuilder.buildNftTransferTransaction(
            semiFungible,
            GasFeeMode.standard,
            info.nftInfo.mint,
            ParticleWallet.getWalletAddress(),
            tokenAddress,
            info.nftInfo.tokenId,
            null,
            null,
            null,
            BigInteger.valueOf(info.uiAmount.toLong())
        ).encode()
    } catch (e: Exception) {
        e.printStackTrace()
        activity.limit
    }
}
