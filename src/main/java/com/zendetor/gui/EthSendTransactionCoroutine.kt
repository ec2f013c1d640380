/*
 * Fills in missing gas fields on a transaction JSON, builds an EVM transaction from it and passes
 * it to the connected wallet's adapter to sign and send. The result goes to the DApp request
 * callback. The gas limit and the gas price are each computed only when the caller left them
 * empty.
 */
package com.zendetor.gui

import android.text.TextUtils
import com.zendetor.api.getEvm
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.base.utils.gweiToHexStr
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.core.Logger3
import com.zennerio.browser.data.RequestData
import org.json.JSONObject

suspend fun ethSendTransaction(
    gasLimit: String,
    from: String,
    to: String,
    value: String,
    data: String?,
    txJson: JSONObject,
    gasPrice: String?,
    requestData: RequestData,
    callback: DAppRequestHandler?
) {
    // A missing gas limit is estimated. An empty value becomes "0x0" for the estimate only, and
    // missing data becomes "0x" for the estimate only.
    if (TextUtils.isEmpty(gasLimit)) {
        var value1 = value
        if (TextUtils.isEmpty(value1)) {
            value1 = "0x0"
        }
        val gas = GasEstimator.estimateTransactionGas(
            from,
            to,
            value1,
            data ?: "0x"
        )
        // The estimate is written to gasLimit as a hex string, replacing any value txJson already
        // held.
        txJson.put("gasLimit", gas.toString().toHexStr())
    }
    if (TextUtils.isEmpty(gasPrice)) {
        val evm = ParticleNetwork.getEvm()
        val res = evm.suggestedGasFees()
        // Uses the high tier's max fee per gas, converted from gwei to hex; the !! throws if the
        // fee query returned no result.
        txJson.put(
            "gasPrice",
            res.result!!.high.maxFeePerGas.gweiToHexStr()
        )
    }
    val jsonStr = txJson.toString()
    Logger3.log("ethSendTransaction: $jsonStr")
    val transaction = EVMTransactionUtil.createTransactionWithJson(jsonStr)
    // Both a wallet and an adapter for it must exist; either being null throws before anything is
    // sent.
    val wallet = ParticleWallet.wallet!!
    val connectAdapter = WalletUtils.getConnectAdapter(wallet)!!
    val walletAddress = ParticleWallet.getWalletAddress()
    connectAdapter.signAndSendTransaction(walletAddress, transaction, TransactionResultCallback(callback, requestData))
}
