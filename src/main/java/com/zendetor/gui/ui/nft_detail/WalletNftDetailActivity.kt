/*
 * Hosts the NFT detail screen by reading the parcelled parameters from the launching intent into
 * the activity-scoped view model. It then fills the container with an EVM or a Solana detail
 * fragment, depending on the active chain. A FinishNftDetail event closes the activity.
 */
package com.zendetor.gui.ui.nft_detail

import android.os.Bundle

import androidx.activity.viewModels

import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.RelativeLayoutBinding4
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.FinishNftDetail
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletNftDetailActivity :
    BaseActivity<RelativeLayoutBinding4>(R.layout.pn_activity_wallet_nft_detail) {
    private val viewModel: NftDetailViewModel by viewModels()

    override fun initView() {
        viewModel.apply {
            // The !! throws if the intent has no extra under this key, so every launcher must
            // supply NftDetailParams.
            nftDetailParams = intent.getParcelableExtra<NftDetailParams>(
                RouterPath.NftDetails.toString()
            )!!
        }
        // replace() clears whatever is in R.id.container, so only one chain's fragment sits there.
        if (ParticleNetwork.isEvmChain()) {
            supportFragmentManager.beginTransaction().replace(R.id.container, EvmWalletNftDetailFragment()).commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.container, SolWalletNftDetailFragment()).commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initState is deliberately called before super.onCreate, so keep this order when editing.
        initState()
        super.onCreate(savedInstanceState)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so finish() runs there whichever
     * thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishNftDetailEvent(event: FinishNftDetail) {
        finish()
    }
}
