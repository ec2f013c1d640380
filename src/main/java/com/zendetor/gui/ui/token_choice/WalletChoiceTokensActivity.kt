/*
 * Shows a paged, searchable token list for one chain, in one of two modes chosen by a boolean
 * intent extra. initView reads the mode, selected mint and chain id from the intent and creates
 * exactly one of the two adapters. The null-safe calls in setListeners and onRefresh therefore act
 * only on the adapter in use. initView must run before setListeners and loadTokens, because both
 * read the adapters, mode and mint it sets. Each loadTokens call builds a fresh Pager for the
 * given search text and detaches the previous query's LiveData first.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package com.zendetor.gui.ui.token_choice

import android.graphics.Color
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.Pager
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import androidx.paging.PagingConfig
import androidx.paging.liveData

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ChainTokenMediator
import com.zendetor.gui.PagingDataSubmitter2
import com.zendetor.gui.PagingLoadStateObserver
import com.zendetor.gui.R
import com.zendetor.gui.SplTokenRatesFetcher
import com.zendetor.gui.SubmitPagingDataLambda
import com.zendetor.gui.TokenChoiceResultHandler
import com.zendetor.gui.TokenChoiceResultHandler2
import com.zendetor.gui.TokenListAdapter
import com.zendetor.gui.TokenListQuery
import com.zendetor.gui.TokenRateAdapter
import com.zendetor.gui.TokenSearchLoadStateHandler
import com.zendetor.gui.TokenSearchWatcher
import com.zendetor.gui.TokenTransferViewModelState
import com.zendetor.gui.WalletChoiceTokensBinding
import com.zendetor.gui.WalletRemoteMediator
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.getChainInfoById
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zendetor.core.ViewUtils

/**
 * Activity class for wallet option tokens page.
 *
 * */

class WalletChoiceTokensActivity : BaseActivity<WalletChoiceTokensBinding>(R.layout.pn_activity_wallet_choice_tokens) {

    /**
     * Set only when not in select mode; otherwise it stays null.
     */
    @JvmField
    internal var tokenAdapter: TokenListAdapter? = null
    /**
     * Set only in select mode; otherwise it stays null.
     */
    @JvmField
    var selectedTokenAdapter: TokenRateAdapter? = null

    private var isSelectMode: Boolean = false
    private var selectedMint: String? = null
    /**
     * Holds the LiveData of the current Pager so the next loadTokens call can remove its
     * observers.
     */
    private var tokensLiveData: LiveData<*>? = null
    val viewModel: TokenTransferViewModelState by viewModels()


    /**
    Initializes the view for the wallet option tokens activity

    Configuration about if the adapter should be select mode and the selected Mint address
     */
    override fun initView() {
        intent.getBooleanExtra("WalletChoiceTokensParamsKey", false)
        // A missing extra yields false, which selects the plain token list.
        isSelectMode = intent.getBooleanExtra(
            "WalletChoiceTokensParamsKey",
            false,
        )

        // Required in select mode, because loadTokens dereferences it with !!; in list mode a null
        // is passed on as an empty string.
        selectedMint = intent.getStringExtra("SelectedMint")
        // Falls back to -1 when the extra is absent; loadTokens then uses ParticleNetwork's
        // current chain.
        viewModel.requestId = intent.getLongExtra("keyChainId", -1L)
        // Only the adapter built here is assigned to its field, so the other field stays null for
        // the whole activity.
        val itemAdapter = if (isSelectMode) {
            val rateAdapter = TokenRateAdapter(viewModel)
            selectedTokenAdapter = rateAdapter
            rateAdapter
        } else {
            val tAdaoter = TokenListAdapter(viewModel)
            tokenAdapter = tAdaoter
            tAdaoter
        }

        binding.recyclerView.adapter = itemAdapter
    }

    /**
    Set up listeners for the wallet option tokens activity

    Set the click, refresh, load state and search focus listeners
     */
    override fun setListeners() {
        binding.btnBack.setOnClickListener(::onBackClick)

        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        
        // Only one of these two registrations takes effect, since the other adapter is null; each
        // mode gets its own load-state handler.
        selectedTokenAdapter?.addLoadStateListener(PagingLoadStateObserver(this))
        tokenAdapter?.addLoadStateListener(TokenSearchLoadStateHandler(this))

        binding.btnClear.setOnClickListener(::onClearSearchClick)
        binding.etSearch.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onSearchFocusChanged(view, hasFocus)
        }
    }

    /**
    Set up observer for the wallet option tokens activity

    Set the source state and target state, and the search text watcher
     */
    override fun setObserver() {
        // The first load uses empty search text, so the list starts unfiltered.
        loadTokens("")
        viewModel.sourceState.observe(this, Observer(TokenChoiceResultHandler(this)))
        viewModel.targetState.observe(this, Observer(TokenChoiceResultHandler2(this)))
        binding.etSearch.addTextChangedListener(TokenSearchWatcher(this))

    }

    /**
     * Only the adapter for the current mode is non-null, so exactly one list reloads.
     */
    private fun onRefresh(it: RefreshLayout) {
        tokenAdapter?.refresh()
        selectedTokenAdapter?.refresh()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onClearSearchClick(view: View) {
        binding.etSearch.setText("")
        // The root view is passed so the keyboard is hidden whichever child currently holds focus.
        ViewUtils.hideKeyboard(view.rootView)
    }

    /**
     * Outlines the search card in the theme's pnAccent color while it is focused and removes the
     * outline when focus leaves.
     */
    private fun onSearchFocusChanged(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            val typeArray = obtainStyledAttributes(
                intArrayOf(
                    R.attr.pnAccent,
                )
            )
            // Index 0 is the single attribute requested above; Color.TRANSPARENT is returned if
            // the theme does not define it.
            binding.cvSearch.strokeColor = typeArray.getColor(0, Color.TRANSPARENT)
            // The TypedArray is recycled only after the color has been read from it.
            typeArray.recycle()
        } else {
            binding.cvSearch.strokeColor = Color.TRANSPARENT
        }
    }

    fun loadTokens(searchText: String) {
        // Without this, the LiveData from an earlier search could keep submitting its pages
        // alongside the new query's.
        tokensLiveData?.removeObservers(this)
        if (isSelectMode) {
            // Throws NullPointerException if the activity was opened in select mode without a
            // "SelectedMint" extra.
            val mint = selectedMint!!

            // A chain id of -1 means no chain was passed, so the current chain is used
            val chainInfo = if (viewModel.requestId.toInt() == -1) {
                ParticleNetwork.getChainInfo()
            } else {
                getChainInfoById(viewModel.requestId)
            }

            // A new Pager is built on every call, so each search text gets its own paging source
            // and remote mediator.
            Pager<Int, SplTokenJoinTokenInfoRate>(
                    config = PagingConfig(pageSize = 150, enablePlaceholders = false),
                    remoteMediator = ChainTokenMediator(chainInfo),
                    pagingSourceFactory = SplTokenRatesFetcher(chainInfo, searchText, mint),
                ).liveData.also { tokensLiveData = it }.observe(this, Observer(PagingDataSubmitter2(this)))
        } else {
            val remoteMediator = WalletRemoteMediator()

            // With pageSize 15000, a single load asks for up to 15000 rows, so the list usually
            // arrives in one page.
            Pager<Int, TokenInfoJoinSplTokenRates>(
                    config = PagingConfig(
                        pageSize = 15000,
                        enablePlaceholders = false,
                    ),
                    remoteMediator = remoteMediator,
                    pagingSourceFactory = TokenListQuery(
                        if (viewModel.requestId.toInt() == -1) {
                            ParticleNetwork.getChainInfo()
                        } else {
                            getChainInfoById(viewModel.requestId)
                        },
                        searchText,
                        selectedMint ?: ""
                    ),
                ).liveData.also { tokensLiveData = it }.observe(this, Observer(SubmitPagingDataLambda(this)))
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
