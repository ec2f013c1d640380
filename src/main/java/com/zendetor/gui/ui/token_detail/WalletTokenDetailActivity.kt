/*
 * Hosts a token detail screen whose fragment depends on the active chain. initView records the
 * chain, gives the intent's parameters to the view model, and installs the EVM or Solana fragment.
 * onResume closes the screen if the active chain has changed since then.
 */
package com.zendetor.gui.ui.token_detail

import androidx.activity.viewModels

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.BaseLayoutBinding
import com.zendetor.gui.R
import com.zendetor.gui.TokenRecordsViewModel
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment

import network.particle.chains.ChainInfo

/**
 * Activity class for wallet token detail page.
 *
 **/

class WalletTokenDetailActivity : BaseActivity<BaseLayoutBinding>(
    R.layout.pn_activity_wallet_token_detail,
) {

    private val viewModel: TokenRecordsViewModel by viewModels()

    /**
     * The chain that was active when the view was built; onResume compares against it.
     */
    private lateinit var currChain: ChainInfo

    override fun initView() {
        currChain = ParticleNetwork.getChainInfo()

        // Read from the extra keyed by RouterPath.TokenTransactionRecords's string form; it is
        // null if that extra is absent.
        viewModel.params = intent.getParcelableExtra(RouterPath.TokenTransactionRecords.toString())

        val fragment = if (ParticleNetwork.isEvmChain()) {
            //evm fragment
            WalletTokenDetailEvmFragment()
        } else {
            // solana fragment
            WalletTokenDetailSolFragment()
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun onResume() {
        super.onResume()

        // The fragment was chosen for the recorded chain, so any chain switch made while the
        // activity was in the background ends it.
        if (currChain != ParticleNetwork.getChainInfo()) {
            finish()
        }
    }
}
