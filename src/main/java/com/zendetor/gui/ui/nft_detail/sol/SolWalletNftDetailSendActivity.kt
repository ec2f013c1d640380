/*
 * Hosts the Solana NFT detail screen. It reads NftDetailParams from the intent, stores them in its
 * NftDetailViewModel, and places SolWalletNftDetailSendFragment into the container. It closes
 * itself when a FinishNftDetail event is delivered on the main thread.
 */
package com.zendetor.gui.ui.nft_detail.sol

import android.os.Bundle
import android.os.Parcelable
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

class SolWalletNftDetailSendActivity : BaseActivity<RelativeLayoutBinding4>(R.layout.pn_activity_wallet_nft_detail) {

    private val viewModel: NftDetailViewModel by viewModels()


    override fun initView() {
        // The `!!` and the cast throw if the extra is missing or of another type. The params are
        // stored before the fragment is committed.
        viewModel.nftDetailParams =
            intent.getParcelableExtra<Parcelable>(RouterPath.NftDetails.toString())!! as NftDetailParams
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, SolWalletNftDetailSendFragment())
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initState runs before super.onCreate.
        initState()
        super.onCreate(savedInstanceState)
    }

    //event bus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishNftDetailEvent(event: FinishNftDetail) {
        finish()
    }

}
