/*
 * Saves a picked search entry to the key-value store with the current time, then returns its key
 * to the caller and closes the search screen.
 */
package com.zendetor.gui

import android.content.Intent
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity

class SearchHistorySaver(
    private val keyValue: KeyValue,
    private val activity: DAppBrowserSearchActivity
) {

    suspend fun save() {
        val kvDao = DBService.kvDao
        val value2 = KeyValue(KVType.SearchHistory.value, keyValue.key, System.currentTimeMillis())
        kvDao.insert(value2)
        val intent = Intent()
        intent.putExtra("SEARCH_HISTORY_RESULT_DATA", keyValue.key)
        // -1 is Activity.RESULT_OK, so the caller reads the key from the intent extra.
        activity.setResult(-1, intent)
        activity.finish()
    }
}
