/*
 * Answers one dApp JSON-RPC request by passing its method and parameters to the EVM RPC service
 * and posting the reply back through the request handler under the same request id. Any exception
 * along the way, from parameter conversion, the network call or parsing, becomes an error response
 * for that request.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload
import org.json.JSONObject

class EvmRpcResponder(
    private val request: RequestData,
    private val responder: DAppRequestHandler
) {
    suspend fun respond() {
        try {
            val params = ArrayList<Any>()
            // The params must be a list with no null entries; a non-list or a null entry throws
            // and ends in postError.
            for (param in request.payload.params as List<*>) {
                params.add(param!!)
            }

            var result = ParticleNetwork.evm.rpc(
                request.payload.method,
                params
            ).string()
            // Only the "result" field is passed on; a reply without it throws, and then the
            // request is answered with an error.
            result = JSONObject(result)
                .getString("result")
            responder.postResponse2(
                request,
                responder.jsonSerializer.toJson(
                    ResponseData(
                        id = request.id,
                        payload = ResponsePayload(result)
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            responder.postError(request, e)
        }
    }
}
