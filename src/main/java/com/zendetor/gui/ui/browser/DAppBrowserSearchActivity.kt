/*
 * Runs the browser search screen. initView attaches historyAdapter and starts loading the history.
 * History rows route their child clicks by view id to either SearchHistoryDeleter or
 * SearchHistorySaver. The keyboard's editor action passes nonblank text to saveSearchHistory. All
 * background work is launched on lifecycleScope, which is cancelled when the activity is
 * destroyed, and the search card's border follows the input's focus.
 */
package com.zendetor.gui.ui.browser

import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.api.infrastructure.db.table.KeyValue
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BrowserSearchBinding
import com.zendetor.gui.R
import com.zendetor.gui.SearchHistoryLoader
import com.zendetor.gui.SearchHistoryDeleter
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.SearchHistorySaver
import com.zendetor.gui.saveSearchHistory
import com.zendetor.gui.DAppSearchCloseAction
import com.zendetor.gui.DAppSearchClickHandler
import com.zendetor.gui.SearchHistoryAdapter
import com.zendetor.core.ThemeAttrs
import com.zendetor.core.Logger3
import com.zendetor.core.ViewUtils
import kotlinx.coroutines.launch

class DAppBrowserSearchActivity : BaseActivity<BrowserSearchBinding>(R.layout.pn_activity_browser_search) {
    @JvmField
    val historyAdapter = SearchHistoryAdapter(arrayListOf<Any>())

    companion object {
        const val NO_SELECTION = 0
    }

    override fun initView() {
        super.initView()
        binding.historyList.adapter = historyAdapter
        // The activity itself is passed to the loader, and the call runs in lifecycleScope, so it
        // is cancelled if the screen is destroyed before it finishes.
        lifecycleScope.launch { SearchHistoryLoader(this@DAppBrowserSearchActivity).load() }
        historyAdapter.setOnItemChildClickListener { adapter, view, i ->
            onHistoryChildClick(adapter, view, i)
        }
        // Focus the search box and open the keyboard shortly after the screen appears
        Handler().postDelayed({ focusSearchInput() }, 200)
    }

    override fun setListeners() {
        super.setListeners()
        binding.searchInput.setOnEditorActionListener { view, actionId, event ->
            onSearchEditorAction(view, actionId, event)
        }
        binding.cancel.setSafeOnClickListener(DAppSearchCloseAction(this))
        binding.clearAll.setSafeOnClickListener(DAppSearchClickHandler(this))
        binding.searchInput.setOnFocusChangeListener { view, hasFocus ->
            onSearchFocusChange(view, hasFocus)
        }
    }

    private fun onHistoryChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        Logger3.log("onItemChildClick")
        // The row is cast before the view id is checked, so taps on child views other than ivDel
        // or llHistory still perform the cast but then do nothing.
        val value = adapter.getItem(position) as KeyValue
        if (view.id == R.id.ivDel) {
            Logger3.log("setOnItemChildClickListener ivDel")
            // The deleter receives the adapter and the position captured at tap time, so removing
            // the row from the list is left to it.
            lifecycleScope.launch { SearchHistoryDeleter(value, adapter, position, this@DAppBrowserSearchActivity).run() }
        } else if (view.id == R.id.llHistory) {
            Logger3.log("setOnItemChildClickListener llHistory")
            lifecycleScope.launch { SearchHistorySaver(value, this@DAppBrowserSearchActivity).save() }
        }
    }

    private fun focusSearchInput() {
        ViewUtils.showSoftInput(binding.searchInput)
        binding.searchInput.requestFocus()
    }

    private fun onSearchEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val s = binding.searchInput.text.toString()
        // Whitespace-only input is ignored, but the untrimmed string is what gets saved. For
        // example, "  abc " is passed on with its spaces.
        if (s.trim().isNotEmpty()) {
            ViewUtils.hideSoftInput(binding.searchInput)
            lifecycleScope.launch { saveSearchHistory(s, this@DAppBrowserSearchActivity) }
        }
        // Returning true marks every editor action as handled, blank input included, so the IME's
        // default action never runs.
        return true
    }

    // Highlights the search box border with the accent color while it has focus
    private fun onSearchFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            val card = binding.searchCard
            // The accent color is resolved from the current theme. getColor(0, 0) falls back to 0
            // if the attribute is missing, and the TypedArray must be recycled once it has been
            // read.
            val array = obtainStyledAttributes(intArrayOf(ThemeAttrs.pnAccent))
            card.setStrokeColor(array.getColor(0, 0))
            array.recycle()
        } else {
            // A stroke color of 0 is fully transparent, which hides the border.
            binding.searchCard.setStrokeColor(0)
        }
    }
}
