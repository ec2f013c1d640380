package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload

import org.json.JSONObject

suspend fun DAppRequestHandler.evmRpcRequest(data: RequestData) {
    try {
        val params = mutableListOf<Any>()
        (data.payload.params as List<*>).forEach {
            // A null parameter throws here. The catch below then logs it, and no response is sent.
            params.add(it!!)
        }
        val response = ParticleNetwork.evm.rpc(data.payload.method, params)
        val json = JSONObject(response.string())
        // A reply without "result" throws JSONException, so no response is sent.
        val result = json.getString("result")

        val respData = ResponseData(
            data.id,
            ResponsePayload(result)
        )
        postResponse2(data, jsonSerializer.toJson(respData))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
