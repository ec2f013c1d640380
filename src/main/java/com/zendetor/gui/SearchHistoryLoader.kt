/*
 * Reads saved search-history entries from the key-value table, puts them into the search screen's
 * history list and shows the empty-state view only when there are none.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity

class SearchHistoryLoader(private val activity: DAppBrowserSearchActivity) {
    /**
     * Touches views and the adapter directly, so it must run on the main thread; the empty view is
     * hidden with INVISIBLE, which keeps its layout space.
     */
    suspend fun load() {
        val list = DBService.kvDao.getAll(KVType.SearchHistory.value)
        if (list.isEmpty()) {
            activity.binding.includePnViewNoRecord.root.visibility = View.VISIBLE
        }

        activity.historyAdapter.setList(list)

        if (list.isEmpty()) {
            activity.binding.includePnViewNoRecord.root.visibility = View.VISIBLE
        } else {
            activity.binding.includePnViewNoRecord.root.visibility = View.INVISIBLE
        }
    }
}
