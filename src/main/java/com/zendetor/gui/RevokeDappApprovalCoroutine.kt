/*
 * Revokes a dApp's approval. It deletes the stored approved-address entry for the request's
 * origin, then answers the same request id with a null result, serialized by the bridge's gson and
 * posted through the bridge.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zennerio.browser.data.RequestData
import com.zennerio.browser.data.ResponseData
import com.zennerio.browser.data.ResponsePayload

class RevokeDappApprovalCoroutine(private val request : RequestData,
                                  private val bridge: DAppRequestHandler2
) {
    suspend fun run() {
        DBService.kvDao.deleteItem(KVType.DeepBrowserApprovedAddress.value, request.origin)
        val responseData = ResponseData(id = request.id, payload = ResponsePayload(result = null))
        val string = bridge.gson.toJson(responseData)
        bridge.postResponse3(request, string)
    }

}
