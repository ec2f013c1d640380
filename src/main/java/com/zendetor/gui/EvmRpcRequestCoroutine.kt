package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.google.gson.JsonObject
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload

import org.json.JSONException

suspend fun DAppRequestHandler.evmRpcRequest(data: RequestData) {
    try {
        val params = mutableListOf<Any>()
        (data.payload.params as List<*>).forEach {
            // A null parameter throws here. The catch below then answers with an error.
            params.add(it!!)
        }
        val response = ParticleNetwork.evm.rpc(data.payload.method, params)
        val json = jsonSerializer.fromJson(response.string(), JsonObject::class.java)
        // The result keeps its JSON type (object, list, boolean or null), as the dApp expects. A
        // reply without "result" throws JSONException, so an error is sent instead.
        val result = json.get("result") ?: throw JSONException("No value for result")

        val respData = ResponseData(
            data.id,
            ResponsePayload(result)
        )
        postResponse2(data, jsonSerializer.toJson(respData))
    } catch (e: Exception) {
        e.printStackTrace()
        postError(data, e)
    }
}
