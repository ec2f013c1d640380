/*
 * Removes one search-history entry from the key-value store and from the list adapter, then shows
 * the empty-state view once no history is left.
 */
package com.zendetor.gui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity

class SearchHistoryDeleter(
    private val history: KeyValue,
    private val historyAdapter: BaseQuickAdapter<*, *>,
    private val adapterPosition: Int,
    private val ui: DAppBrowserSearchActivity,
) {
    suspend fun run() {
        DBService.kvDao.deleteItem(KVType.SearchHistory.value, history.key)
        historyAdapter.removeAt(adapterPosition)
        // Re-reading the store after the delete makes the empty check reflect what is stored.
        // adapterPosition must still point at this entry's row when run is called.
        val all = DBService.kvDao.getAll(KVType.SearchHistory.value)
        if (all.isEmpty()) {
            ui.binding.includePnViewNoRecord.root.visibility = View.VISIBLE
        }
    }
}
