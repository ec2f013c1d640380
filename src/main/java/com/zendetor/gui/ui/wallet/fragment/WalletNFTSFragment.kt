/*
 * Shows the wallet's NFTs in a two-column paged grid. The view model's pagedData goes through
 * pagingObserver into the current NftListAdapter, and bindListeners wires pull-to-refresh and
 * load-state handling to it. An NFTRefreshEvent on the main thread swaps in a new adapter,
 * re-attaches the observer and listeners to it and refreshes it with the current suspicious-NFT
 * setting.
 */
package com.zendetor.gui.ui.wallet.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.FunctionObserver3
import com.zendetor.gui.NftClickHandler
import com.zendetor.gui.NftListAdapter
import com.zendetor.gui.NftLoadStateHandler
import com.zendetor.gui.PagedDataProvider
import com.zendetor.gui.R
import com.zendetor.gui.WalletNftBinding
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.data.event.NFTRefreshEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** 钱包 NFTS. */
class WalletNFTSFragment : BaseBindingFragment<WalletNftBinding>(R.layout.pn_fragment_wallet_nfts) {

    private val viewModel: PagedDataProvider by viewModels()
    /**
     * lateinit: set in initView and replaced on each NFTRefreshEvent; reading it before initView
     * throws.
     */
    lateinit var adapter: NftListAdapter

    override fun setObserver() {
        viewModel.pagingState.observe(viewLifecycleOwner, FunctionObserver3(NftClickHandler(this)))

        viewModel.pagedData.observe(viewLifecycleOwner, pagingObserver)

    }


    /**
     * Kept as one instance so onMessageEvent can remove and re-add it; it reads the adapter
     * property on each delivery, so data goes to whichever adapter is current.
     */
    private val pagingObserver = androidx.lifecycle.Observer<PagingData<com.zendetor.api.infrastructure.db.table.NftInfo>> {
        adapter.submitData(viewLifecycleOwner.lifecycle, it)
    }


    override fun initView(){
        val layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.layoutManager = layoutManager
        viewModel.run {
            adapter = NftListAdapter(viewModel)
            binding.headerLayout.apply {
                container.visibility = View.INVISIBLE
            }
            adapter.run {
                // Copied once from the setting; a later change reaches the list only when
                // onMessageEvent copies it again.
                scamWarningEnabled = ParticleWalletSetting.isHideSuspiciousNFT
                binding.recyclerView.adapter = this
                bindListeners()
            }
        }

    }

    override fun onFirstLoad() {
    }

    private fun bindListeners() {
        // The lambda reads adapter when the user pulls, so after a swap it refreshes the new
        // adapter; calling bindListeners again replaces this listener.
        binding.refreshLayout.setOnRefreshListener { adapter.refresh() }
        // Each call adds a listener to the adapter current at that time; the replaced adapter
        // keeps the one added before.
        adapter.addLoadStateListener(NftLoadStateHandler(this))
    }

    /** 监听 NFT 刷新事件，刷新列表数据. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onMessageEvent(event: NFTRefreshEvent) {
        adapter = NftListAdapter(viewModel)
        binding.recyclerView.adapter = adapter

        // Observed again only now: a started view gets the paged data at once, and it must reach
        // the new adapter.
        viewModel.pagedData.removeObserver(pagingObserver)
        viewModel.pagedData.observe(viewLifecycleOwner, pagingObserver)

        bindListeners()
        // Set after attaching and before refresh, so the reloaded items use the current setting.
        adapter.scamWarningEnabled = ParticleWalletSetting.isHideSuspiciousNFT
        adapter.refresh()
    }

    companion object {
        const val VERSION=0
    }

}
