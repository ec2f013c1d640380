/*
 * Click listener that clears the DApp browser's search history by launching ClearSearchHistoryTask
 * in the activity's lifecycleScope, so the work is cancelled if the activity is destroyed.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity
import kotlinx.coroutines.launch

class DAppSearchClickHandler(private val activity: DAppBrowserSearchActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        activity.lifecycleScope.launch {
            ClearSearchHistoryTask(activity).execute()
        }
    }
}
