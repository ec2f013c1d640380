/*
 * Room data-access interface for key_value rows, which are grouped by a type string; insert,
 * cleanAll and the three password lookups take no type, and every other query is scoped to one.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import com.zendetor.api.infrastructure.db.table.KeyValue

/**
 * Queries of key_value (approvals, search history, password flags), grouped by type.
 */
@Dao
interface KVDao {
    suspend fun insert(keyValue: KeyValue)
    suspend fun getAll(type: String): List<KeyValue>
    suspend fun deleteAll(type: String)
    suspend fun deleteItem(type: String, key: String)
    suspend fun cleanAll()
    suspend fun isWebsiteApproved(type: String, key: String): Boolean
    suspend fun isDAppApprovedSessionId(type: String, key: String): Boolean
    /**
     * Returns the row itself rather than a flag, so callers test the result against null.
     */
    suspend fun hasSetMasterPassword(): KeyValue?
    suspend fun hasSetPaymentPassword(): KeyValue?
    fun liveDataHasSetPaymentPassword(): LiveData<KeyValue?>
}
