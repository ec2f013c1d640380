/*
 * Shows the wallet's token list through a Pager whose remote mediator is given the view model's
 * response and event queues. setObserver observes those queues, the pager's paged data and the
 * request queue, each through a FunctionObserverWrapper2 around a handler given this fragment. The
 * adapter is created in initView but attached to the recycler only in onFirstLoad. It is refreshed
 * by pull-to-refresh, by a TokenRefreshEvent, and on resume when the fiat coin has changed.
 */
package com.zendetor.gui.ui.wallet.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.FunctionObserverWrapper2
import com.zendetor.gui.R
import com.zendetor.gui.RefreshListBinding3
import com.zendetor.gui.SkeletonConfigHolder
import com.zendetor.gui.TokenListAdapter3
import com.zendetor.gui.TokenListPagingSourceProvider
import com.zendetor.gui.TokenListRefreshHandler
import com.zendetor.gui.TokenRecordsNavigator
import com.zendetor.gui.TokenRemoteMediator
import com.zendetor.gui.TripleQueueHolder
import com.zendetor.gui.WalletTokensLoadStateListener
import com.zendetor.gui.WalletTokensLoadingHandler
import com.zendetor.gui.WalletTokensPagingObserver
import com.zendetor.gui.data.event.TokenRefreshEvent
import com.zendetor.gui.ui.wallet.viewmodel.WalletMainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 钱包 Tokens. */
class WalletTokensFragment : BaseBindingFragment<RefreshListBinding3>(R.layout.pn_fragment_wallet_tokens) {

    private val viewModel: TripleQueueHolder by viewModels()
    @JvmField
    val mainViewModel: Lazy<WalletMainViewModel> = activityViewModels()

    /**
     * Created in initView; setListeners, onResume and the event handler all use it, so they need
     * initView to have run first.
     */
    lateinit var adapter: TokenListAdapter3

    var extraAdapter: SkeletonConfigHolder? = null

    /**
     * Last fiat coin seen, first read at construction, so a change triggers one refresh rather
     * than one on every resume.
     */
    private var fiatCoin = ParticleNetwork.getFiatCoin()

    override fun initView() {
        viewModel.run {
            adapter = TokenListAdapter3(viewModel)
        }

    }

    /**
     * Until this runs, the recycler has no adapter.
     */
    override fun onFirstLoad() {
        (binding.recyclerView).adapter = adapter
    }

    /** 监听 token 刷新事件，刷新列表数据. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED", "UNUSED_PARAMETER")
    fun onMessageEvent(event: TokenRefreshEvent) {
        adapter.refresh()
    }

    override fun onResume() {
        super.onResume()
        if (fiatCoin != ParticleNetwork.getFiatCoin()) {
            // The cache is updated before refreshing, so the next resume with the same coin does
            // nothing.
            fiatCoin = ParticleNetwork.getFiatCoin()
            adapter.refresh()
        }
    }

    override fun setListeners() {
        binding.refreshLayout.setOnRefreshListener { adapter.refresh() }
        adapter.addLoadStateListener(WalletTokensLoadStateListener(this))
    }

    /**
     * Needed because Pager's remoteMediator parameter is marked ExperimentalPagingApi.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun setObserver() {
        viewModel.run {
            responseQueue.observe(viewLifecycleOwner, FunctionObserverWrapper2( TokenListRefreshHandler(this@WalletTokensFragment)))
            eventQueue.observe(viewLifecycleOwner, FunctionObserverWrapper2(WalletTokensLoadingHandler(this@WalletTokensFragment)))

            // Each setObserver call builds a new Pager whose LiveData is observed for the view
            // lifecycle, with 50-item pages and no placeholders; the mediator shares responseQueue
            // and eventQueue with the two observers above.
            Pager(
                config = PagingConfig(pageSize = 50, enablePlaceholders = false),
                remoteMediator = TokenRemoteMediator(
                    responseQueue, eventQueue
                ),
                pagingSourceFactory = TokenListPagingSourceProvider(viewModel)
            ).liveData.observe(viewLifecycleOwner, FunctionObserverWrapper2(WalletTokensPagingObserver(this@WalletTokensFragment)))

            requestQueue.observe(viewLifecycleOwner, FunctionObserverWrapper2(TokenRecordsNavigator()))
        }
    }

    companion object {
        const val VERSION=0
    }

}
