/*
 * Stores a search query in the key-value table under the SearchHistory type with the current time,
 * then returns it to the calling activity.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.Intent
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity

suspend fun saveSearchHistory(
    queryCondition: String,
    activity: DAppBrowserSearchActivity,
) {
    DBService.kvDao.insert(KeyValue(KVType.SearchHistory.value, queryCondition, System.currentTimeMillis()))
    // 将data设置给上一个activity
    val resultIntentDappBrowser = Intent()
    resultIntentDappBrowser.putExtra(
        "SEARCH_HISTORY_RESULT_DATA",
        queryCondition
    )
    // The result must be set before finish so that the caller receives the query under
    // SEARCH_HISTORY_RESULT_DATA.
    activity.setResult(Activity.RESULT_OK, resultIntentDappBrowser)
    activity.finish()
}
