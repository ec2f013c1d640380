/*
 * Fetches the dApp list from the API service and shows only the entries flagged as supporting the
 * current chain in the browser fragment's recycler view. load is a suspend call. Clicks on the
 * adapter it builds go to onItemClick, which opens the link in the fragment and records it as a
 * search-history entry.
 */
package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.api.infrastructure.db.dao.KVType
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.api.service.DBService
import com.zendetor.gui.api.data.DAppsItem
import com.zendetor.gui.ui.browser.DAppBrowserFragment
import kotlinx.coroutines.launch

class DAppListLoader(private val fragment: DAppBrowserFragment) {
    suspend fun load() {
        try {
            // A null response becomes an empty list, so it takes the same path as an empty result
            // and hides rlLine.
            val data = ApiServiceHolder.apiService.getDApps() ?: emptyList()
            if (data.isNotEmpty()) {
                fragment.binding.rlLine.visibility = View.VISIBLE
                val filterList = mutableListOf<DAppsItem>()
                data.forEach { dApp ->
                    if (dApp.isSupportCurrChain) {
                        filterList.add(dApp)
                    }
                }
                // Each call builds a new adapter from a copy of the filtered list and replaces any
                // earlier one. rlLine is shown even when no item passes the chain filter.
                val dAppsAdapter = DAppsAdapter(ArrayList(filterList))
                fragment.binding.recyclerView.adapter = dAppsAdapter
                dAppsAdapter.setOnItemClickListener { adapter, view, position ->
                    onItemClick(fragment, adapter, view, position)
                }
            } else {
                fragment.binding.rlLine.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun onItemClick(
            fragment: DAppBrowserFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val item = adapter.getItem(position) as DAppsItem
            fragment.loadUrl(item.link)
            // The history write is stored under the SearchHistory type with the link and the
            // current time. It runs in the fragment's lifecycle scope, after the page load has
            // been started.
            fragment.lifecycleScope.launch {
                DBService.kvDao.insert(
                    KeyValue(
                        KVType.SearchHistory.value, item.link,
                        System.currentTimeMillis()
                    )
                )
            }
        }
    }
}
