/*
 * Shows a paged list of transactions for one token, filtered by one transaction status; both
 * values come from the fragment arguments. A Pager combines a remote mediator, which is handed the
 * shared view model's secondary and tertiary states, with a local paging source built from the
 * same token and status. Pull-to-refresh reloads through the adapter. Status and token must be set
 * in initView before setObserver builds the Pager, because both are lateinit.
 */
@file:OptIn(androidx.paging.ExperimentalPagingApi::class)

package com.zendetor.gui.ui.token_detail

import androidx.fragment.app.activityViewModels
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.RefreshListBinding2
import com.zendetor.gui.PagingDataObserver
import com.zendetor.gui.R
import com.zendetor.gui.RefreshFinishCallback
import com.zendetor.gui.StateViewModel2
import com.zendetor.gui.TokenTransFilterRefreshLambda
import com.zendetor.gui.TokenTransLoadStateHandler2
import com.zendetor.gui.TransInfoClickHandler
import com.zendetor.gui.TransPagingSourceProvider2
import com.zendetor.gui.TransactionListAdapter
import com.zendetor.gui.TransactionRemoteMediator2

class WalletTokenTransFilterFragment() :
    BaseBindingFragment<RefreshListBinding2>(R.layout.pn_fragment_wallet_token_trans_filter) {
    lateinit var status: TransStatus
    lateinit var token: String

    var firstLoad = true

    private val viewModel by activityViewModels<StateViewModel2>()

    private lateinit var adapter: TransactionListAdapter

    fun getAdapter(): TransactionListAdapter {
        return adapter
    }

    override fun initView() {
        // The status arrives serialized under key_trans and the token under key_token. Both are
        // read once here and later build the Pager in setObserver.
        status = arguments?.getSerializable("key_trans") as TransStatus
        token = arguments?.getString("key_token").toString()
        // The adapter gets the activity-scoped view model, so click state it reports is shared
        // with other fragments of the same activity.
        adapter = TransactionListAdapter(viewModel)
        binding.recyclerView.adapter = getAdapter()
    }

    override fun onFirstLoad() {

    }

    override fun setListeners() {
        // adapter.refresh() restarts paging from the first page, which makes the remote mediator
        // load again before the local source is read.
        binding.refreshLayout.setOnRefreshListener { getAdapter().refresh() }
    }

    override fun setObserver() {
        viewModel.primaryState.observe(viewLifecycleOwner, TransInfoClickHandler(this))

        getAdapter().addLoadStateListener(TokenTransLoadStateHandler2(this))

        viewModel.secondaryState.observe(viewLifecycleOwner, TokenTransFilterRefreshLambda(this))

        viewModel.tertiaryState.observe(viewLifecycleOwner, RefreshFinishCallback(this))

        // Pages hold ten items with no placeholders. The mediator gets the same secondary and
        // tertiary LiveData observed above, so values it posts reach those observers. A new Pager
        // is built each time the view is created.
        Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            remoteMediator = TransactionRemoteMediator2(
                status, token,
                viewModel.secondaryState,
                viewModel.tertiaryState
            ),
            pagingSourceFactory = TransPagingSourceProvider2(token, status)
        ).liveData.observe(viewLifecycleOwner, PagingDataObserver(this))

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
