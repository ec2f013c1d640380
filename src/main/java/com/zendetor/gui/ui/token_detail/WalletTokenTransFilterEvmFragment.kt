@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package com.zendetor.gui.ui.token_detail

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData

import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.PagingDataSubmitter
import com.zendetor.gui.R
import com.zendetor.gui.RefreshListBinding2
import com.zendetor.gui.StateViewModel
import com.zendetor.gui.TokenRefreshCallback
import com.zendetor.gui.TokenTransLoadStateHandler
import com.zendetor.gui.TransDetailLauncher
import com.zendetor.gui.TransPagingSourceProvider
import com.zendetor.gui.TransactionPagingAdapter
import com.zendetor.gui.TransactionRemoteMediator
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Fragment class for wallet token trans filter evm page.
 *
 **/
class WalletTokenTransFilterEvmFragment :
    BaseBindingFragment<RefreshListBinding2>(R.layout.pn_fragment_wallet_token_trans_filter) {

    private val viewModel: StateViewModel by viewModels()
    private lateinit var adapter: TransactionPagingAdapter
    /**
     * Both lateinit fields are set in initView, so setObserver must run after it.
     */
    private lateinit var status: TransStatus
    var initialLoad = true

    private lateinit var token: String

    /**
     * Loading starts in setObserver rather than here.
     */
    override fun onFirstLoad() {
        // ignored
    }

    /**
     * Throws UninitializedPropertyAccessException if it is called before initView.
     */
    fun getAdapter(): TransactionPagingAdapter {
        return adapter
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
    Initializes the view for the wallet token trans filter EVM fragment

    Reads the transaction status and the token address from the arguments and sets the adapter
     */
    override fun initView() {
        // Throws if "key_trans" is missing or is not a TransStatus.
        status = arguments?.getSerializable("key_trans") as TransStatus
        token = arguments?.getString("key_token").toString()
        adapter = TransactionPagingAdapter(viewModel)
        binding.recyclerView.adapter = getAdapter()
    }

    /**
    Set up listeners for the wallet token trans filter EVM fragment

    Set the on refresh listener
     */
    override fun setListeners() {
        binding.apply {
            refreshLayout.setOnRefreshListener(::onRefresh)
        }
    }

    /**
    Set up observer for the wallet token trans filter EVM fragment

    Set the transaction detail result handler, the load state handler and the paged transactions
     */
    override fun setObserver() {
        // Observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed, even if the fragment itself survives.
        viewModel.state.observe(
            viewLifecycleOwner, Observer(
                TransDetailLauncher(
                    this
                )
            )
        )

        getAdapter().addLoadStateListener(
            TokenTransLoadStateHandler(
                this
            )
        )

        // The mediator and the paging source get the same token and status, so fetched records
        // match the filter used by the local query.
        val remoteMediator = TransactionRemoteMediator(
            token, // token address
            TokenRefreshCallback(this@WalletTokenTransFilterEvmFragment),
            status
        )
        // Transactions load 20 per page without placeholders.
        Pager(
                config = PagingConfig(pageSize = 20, enablePlaceholders = false),
                remoteMediator = remoteMediator,
                pagingSourceFactory = TransPagingSourceProvider(token, status),
            ).liveData.observe(viewLifecycleOwner, Observer(PagingDataSubmitter(this)))
    }

    /**
     * Restarts paging from the first page, which also triggers a refresh load in the remote
     * mediator.
     */
    private fun onRefresh(it: RefreshLayout) {
        getAdapter().refresh()
    }
}
