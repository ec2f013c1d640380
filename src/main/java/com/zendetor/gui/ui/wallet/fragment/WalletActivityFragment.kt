/*
 * Shows the wallet's transaction history with one of two adapters, chosen in initView by whether
 * the current chain is EVM. Loads are launched in lifecycleScope from pull-to-refresh and from
 * onResume, and each time the loader is picked by the same chain check. The isLoad flag, set by
 * onFirstLoad's auto refresh, makes the next onResume skip its own load once.
 */
package com.zendetor.gui.ui.wallet.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.LoadTransactionsCoroutine
import com.zendetor.gui.R
import com.zendetor.gui.RefreshRecyclerBinding
import com.zendetor.gui.TransInfoAdapter
import com.zendetor.gui.TransactionAdapter
import com.zendetor.gui.TransactionHistoryLoader
import com.zendetor.gui.WalletActivityFragmentHolder
import com.zendetor.gui.WalletActivityHolder
import com.zendetor.gui.WalletActivityViewModel
import kotlinx.coroutines.launch

/** 钱包活动. */
class WalletActivityFragment : BaseBindingFragment<RefreshRecyclerBinding>(R.layout.pn_fragment_wallet_activity) {

    /**
     * Set by onFirstLoad and cleared by the next onResume, so that resume does not start a second
     * load right after the auto refresh.
     */
    private var isLoad = false
    private val viewModel: WalletActivityViewModel by viewModels()

    override fun initView() {
        binding.headerLayout.apply {
            container.visibility = View.INVISIBLE
        }
        // Exactly one of evmAdapter and nonEvmAdapter is set here and the other stays null.
        if (ParticleNetwork.getChainInfo().isEvmChain) {
            evmAdapter = TransactionAdapter(requireContext())
            binding.recyclerView.adapter = evmAdapter
        } else {
            nonEvmAdapter = TransInfoAdapter(requireContext())
            binding.recyclerView.adapter = nonEvmAdapter
        }
    }

    override fun onFirstLoad() {
        binding.refreshLayout.autoRefresh()
        isLoad = true
    }

    override fun onResume() {
        super.onResume()
        // For example, the first resume after onFirstLoad sees true and skips, and a later resume
        // sees false and loads with refresh flag false.
        if (!isLoad) {
            if (ParticleNetwork.getChainInfo().isEvmChain) {
                lifecycleScope.launch { LoadTransactionsCoroutine(false, this@WalletActivityFragment).load() }
            } else {
                lifecycleScope.launch { TransactionHistoryLoader(this@WalletActivityFragment).load() }
            }
        }
        if (isLoad) {
            isLoad = false
        }
    }

    override fun setListeners() {
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh passes true to the EVM loader where onResume passes false; the
            // non-EVM loader takes no such flag.
            val isRefresh = true
            if (ParticleNetwork.getChainInfo().isEvmChain) {
                lifecycleScope.launch { LoadTransactionsCoroutine(isRefresh, this@WalletActivityFragment).load() }
            } else {
                lifecycleScope.launch { TransactionHistoryLoader(this@WalletActivityFragment).load() }
            }
        }
        // The ?. calls skip the null adapter, so only the one made in initView gets its holder; if
        // this ran before initView, neither would.
        evmAdapter?.listener = WalletActivityFragmentHolder(this)
        nonEvmAdapter?.fragment = WalletActivityHolder(this)
    }

    /**
     * Both are set only in initView, one per chain type.
     */
    internal var evmAdapter: TransactionAdapter? = null
    internal var nonEvmAdapter: TransInfoAdapter? = null

    companion object {
        const val VERSION = 0
    }

}
