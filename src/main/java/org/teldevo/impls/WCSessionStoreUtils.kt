package org.teldevo.impls

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WCSessionStoreUtils {
    /**
     * Removes the session from every adapter's store (a session the wallet deleted).
     */
    suspend fun deleteByTopic(topic: String) = withContext(Dispatchers.IO) {
        synchronized(WCSessionStore.stores) { WCSessionStore.stores.toList() }.forEach { it.remove(topic) }
    }
}
