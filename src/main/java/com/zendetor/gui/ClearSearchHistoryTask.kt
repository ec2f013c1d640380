/*
 * Deletes every stored search-history entry, then reloads the entries and updates the history list
 * and the no-record view.
 */
package com.zendetor.gui

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity

class ClearSearchHistoryTask(private val activity: DAppBrowserSearchActivity) {
    suspend fun execute() {
        DBService.kvDao.deleteAll(KVType.SearchHistory.value)
        // Reading back after the delete lets the adapter and empty-state view reflect what is
        // actually stored.
        DBService.kvDao.getAll(KVType.SearchHistory.value).apply {
            if (this.isEmpty()) {
                activity.binding.includePnViewNoRecord.root.isVisible = true
            }
            activity.historyAdapter.setList(this)
            if (isEmpty()) {
                activity.binding.includePnViewNoRecord.root.isVisible = true
            } else {
                activity.binding.includePnViewNoRecord.root.isInvisible = true
            }
        }
    }
}
