/*
 * Saves a request's origin as approved for the current chain, in the key-value table with the time
 * it was stored.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zennerio.browser.data.RequestData

class ApprovedAddressSaver(val requestData: RequestData){
    suspend fun run() {
        // The key is the KVType prefix joined directly to the chain id, so each chain keeps its
        // own entry.
        DBService.kvDao.insert(KeyValue("${KVType.DeepBrowserApprovedAddress.value}${ParticleNetwork.getChainId()}", requestData.origin, System.currentTimeMillis()))
    }
}
