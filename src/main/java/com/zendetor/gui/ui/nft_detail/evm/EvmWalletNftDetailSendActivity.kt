/*
 * Hosts the NFT send screen. initView copies the NftDetailParams extra into an activity-scoped
 * NftDetailViewModel and then places EvmWalletNftDetailSendFragment in the container, which shares
 * that view model. The activity closes itself when a FinishNftDetail event arrives.
 */
package com.zendetor.gui.ui.nft_detail.evm

import android.os.Bundle
import androidx.activity.viewModels
import com.zendetor.gui.NftDetailViewModel
import com.zendetor.gui.R
import com.zendetor.gui.RelativeLayoutBinding4
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.data.event.FinishNftDetail
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EvmWalletNftDetailSendActivity : BaseActivity<RelativeLayoutBinding4>(R.layout.pn_activity_wallet_nft_detail) {

    private val nftDetailViewModel: NftDetailViewModel by viewModels()

    // region overrides

    override fun initView() {
        // Throws when the intent lacks the extra. It must be set before the fragment is added,
        // because the fragment reads it.
        nftDetailViewModel.nftDetailParams =
            intent.getParcelableExtra<NftDetailParams>(RouterPath.NftDetails.toString())!!
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, EvmWalletNftDetailSendFragment())
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initState runs before super.onCreate, ahead of the base class's own setup.
        initState()
        super.onCreate(savedInstanceState)
    }

    /**
     * Runs on the main thread, and only while this activity is registered with EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishNftDetailEvent(event: FinishNftDetail) {
        finish()
    }

    // endregion
}
