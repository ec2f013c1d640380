/*
 * Answers a dapp's block-number request by sending an eth_blockNumber call with the request's
 * params and reading the "result" field from the JSON reply. It then wraps that value in a
 * ResponseData under the request's id, serializes it with the bridge's serializer and posts it
 * back. Any exception along the way is posted as an error for the same request instead.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.EvmReqBodyMethod
import com.zendetor.base.ParticleNetwork
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload
import org.json.JSONObject

class BlockNumberRequestCoroutine(
    private val request: RequestData,
    private val bridge: DAppRequestHandler
) {
    suspend operator fun invoke() {
        try {
            val params = ArrayList<Any>()

            // The cast throws if params is not a list, and a null element makes the !! below
            // throw; both land in the catch and become an error reply.
            val list = request.payload.params as List<*>
            for (obj in list) {
                params.add(obj!!)
            }

            val dataString = ParticleNetwork.evm
                .rpc(EvmReqBodyMethod.ethBlockNumber.value, params).run {
                    // The result string is passed on exactly as the node returned it, without any
                    // conversion.
                    JSONObject(string()).getString("result")
                }
            val responseData = ResponseData(
                id = request.id,
                payload = ResponsePayload(dataString)
            )
            val result = bridge.jsonSerializer.toJson(responseData)
            bridge.postResponse2(request, result)
        } catch (e: Exception) {
            // A failed call is answered with an error, so the dapp's request does not wait forever.
            e.printStackTrace()
            bridge.postError(request, e)
        }
    }
}
