/*
 * Displays a paged token list. initView creates the adapter around the PlaceholderDialog view
 * model and attaches it to the list. setListeners then wires the back button and a load-state
 * handler, launches updateTokenDisplayCoroutine in the SeparateAddressInitializer view model's
 * scope, and feeds each PagingData from a Pager into the adapter. initView must run first, because
 * setListeners reads the lateinit adapter.
 */
package com.zendetor.gui.ui.token_search.hidden_token

import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import com.zendetor.gui.HiddenTokenLoadStateHandler
import com.zendetor.gui.PlaceholderDialog
import com.zendetor.gui.R
import com.zendetor.gui.SeparateAddressInitializer
import com.zendetor.gui.SkeletonListBinding
import com.zendetor.gui.SplTokenPagingSourceFactory
import com.zendetor.gui.TokenListAdapter2
import com.zendetor.gui.updateTokenDisplayCoroutine
import com.zendetor.gui.base.activity.BaseActivity
import kotlinx.coroutines.launch

class HiddenTokenActivity : BaseActivity<SkeletonListBinding>(R.layout.pn_activity_hidden_token) {

    companion object {
        const val NONE = 0
    }

    private val hiddenTokenViewModel by viewModels<PlaceholderDialog>()

    private val tokenViewModel by viewModels<SeparateAddressInitializer>()

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var hiddenTokenAdapter: TokenListAdapter2

    override fun initView() {
        super.initView()
        hiddenTokenAdapter = TokenListAdapter2(hiddenTokenViewModel)
        binding.rvList.adapter = hiddenTokenAdapter
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivBack.setOnClickListener { finish() }
        hiddenTokenAdapter.addLoadStateListener(HiddenTokenLoadStateHandler(this@HiddenTokenActivity))
        tokenViewModel.viewModelScope.launch { updateTokenDisplayCoroutine(tokenViewModel) }
        // Each page holds up to 1000 items from SplTokenPagingSourceFactory.instance. With
        // placeholders disabled, the list contains only items that have actually loaded.
        Pager(
            PagingConfig(
                pageSize = 1000,
                enablePlaceholders = false
            ),
            pagingSourceFactory = SplTokenPagingSourceFactory.instance
        ).liveData.observe(this) {
            // Passing the activity lifecycle ties the adapter's paging work for each emitted
            // PagingData to this activity.
            hiddenTokenAdapter.submitData(lifecycle, it)
        }
    }
}
