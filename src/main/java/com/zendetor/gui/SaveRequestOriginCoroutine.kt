/*
 * Stores the request's origin under the given key in the key-value table, with the current time in
 * milliseconds.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zennerio.browser.data.RequestData

class SaveRequestOriginCoroutine(
    private val key: String,
    private val requestData: RequestData
) {
    suspend fun save() {
        val kvDao = DBService.kvDao
        val value = KeyValue(key, requestData.origin, System.currentTimeMillis())
        kvDao.insert(value)
    }
}
