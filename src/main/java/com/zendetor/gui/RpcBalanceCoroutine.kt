package com.zendetor.gui

import com.zendetor.api.getEvm
import com.zendetor.base.ParticleNetwork
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload

/**
 * Replies with the wallet's balance under the request's id so the DApp can match the response.
 */
suspend fun DAppRequestHandler.rpcBalance(data: RequestData) {
    try {
        val evm = ParticleNetwork.getEvm()
        val walletAddress = ParticleWallet.getWalletAddress()
        val balance = evm.ethGetBalance(walletAddress)
        val respData = ResponseData(data.id, ResponsePayload(balance))
        val json = jsonSerializer.toJson(respData)
        this.postResponse2(data, json)
    } catch (e: Exception) {
        // A failed call is answered with an error, so the DApp's request does not wait forever.
        e.printStackTrace()
        this.postError(data, e)
    }
}
