/*
 * Answers a DApp's gas-estimate request. The request params go to the EVM RPC, the hex "result" is
 * turned into a decimal integer, and that value is wrapped in a ResponseData, serialized with the
 * responder's jsonSerializer and posted through postResponse2. Every exception is passed to
 * postError instead.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.EvmReqBodyMethod
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toDecimalInt
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload
import org.json.JSONObject

class EvmEstimateGasHandler(val request: RequestData, val responder: DAppRequestHandler)  {
    suspend fun estimateGas() {
        // Any failure below is logged and answered with an error.
        try {
            val params = mutableListOf<Any>()
            (request.payload.params as List<*>).forEach {
                // A null param makes !! throw, and the catch reports it as an error to the DApp.
                params.add(it!!)
            }
            if (request.payload.params !is List<*>) {
                return
            }
            val ret = ParticleNetwork.evm.rpc(EvmReqBodyMethod.ethEstimateGas.value, params)
            // The RPC answer is a JSON object whose "result" holds the gas amount as a hex string.
            val estimateGas = JSONObject(ret.string()).getString("result").toDecimalInt()

            val response = ResponseData(
                request.id,
                ResponsePayload(estimateGas)
            )
            val result = responder.jsonSerializer.toJson(response)
            responder.postResponse2(request, result)
        } catch (gsonException: Exception) {
            gsonException.printStackTrace()
            responder.postError(request, gsonException)
        }
    }

}
