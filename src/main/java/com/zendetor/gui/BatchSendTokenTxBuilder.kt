package com.zendetor.gui

import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode

class BatchSendTokenTxBuilder(
    private val info: BatchSendTokenInfo,
    private val tokenAddress: String,
    private val activity: BatchSendConfirmActivity
) {

    /**
     * Any exception returns activity.limit instead of an encoded transaction, so callers get one
     * of two result types.
     */
    suspend fun build() = try {
        val uiAmount = info.uiAmount
        val mintAddress = info.tokenInfoJoinSplTokenRates.tokenInfo.address
        // A name (text with a dot) is looked up in addressMap only if the map has it.
        // Otherwise it is used as the recipient unchanged.
        val toAddress =
            if (tokenAddress.contains(".") && activity.addressMap.containsKey(tokenAddress)) {
                activity.addressMap[tokenAddress]
            } else {
                tokenAddress
            }
        TransactionBuilder.buildErc20Transaction(
            GasFeeMode.standard,
            mintAddress,
            toAddress!!,
            uiAmount.toDouble(),
            null,
            null,
            null
        ).encode()
    } catch (e: Exception) {
        e.printStackTrace()
        activity.limit
    }
}
