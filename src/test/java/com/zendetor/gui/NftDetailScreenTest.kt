/*
 * Checks the wallet's NFT path end to end. An NFT is minted on the replacement server for the
 * address that login selected, and it must appear as the first row of the wallet's NFT list.
 * Tapping that row must start the detail activity, and its EVM fragment must show the minted name
 * and token id. The list fragment sits in a bare FragmentActivity, and the detail activity is
 * built from the exact intent the tap started, so the test follows the app's own navigation rather
 * than building that intent itself.
 */
package com.zendetor.gui

import androidx.fragment.app.FragmentActivity
import com.zendetor.api.ApiTestSupport
import com.zendetor.gui.NftTestSupport.CONTRACT
import com.zendetor.gui.NftTestSupport.await
import com.zendetor.gui.data.event.NFTRefreshEvent
import com.zendetor.gui.ui.nft_detail.WalletNftDetailActivity
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment
import com.zendetor.gui.ui.wallet.fragment.WalletNFTSFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NftDetailScreenTest {
    @Test
    fun walletListsTheServersNftAndATapShowsItsDetail() {
        val owner = NftTestSupport.login()
        // The name "Cat" and the token id "7" given here are the values the detail screen is
        // checked for at the end.
        ApiTestSupport.server.evm.mintNft(1, CONTRACT, "7", owner, "Cat", "https://static.tokenlist.example/nft/cat.png")

        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = WalletNFTSFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        list.adapter.refresh() // pull to refresh
        await { list.binding.recyclerView.findViewHolderForAdapterPosition(0) }
        // The row is awaited again after this event because a fresh adapter starts empty, so a row
        // from before the switch cannot be reused.
        list.onMessageEvent(NFTRefreshEvent()) // the suspicious-NFT switch: a new adapter, the same list
        val row = await { list.binding.recyclerView.findViewHolderForAdapterPosition(0) }
        NftTestSupport.tap(row.itemView)

        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WalletNftDetailActivity::class.java.name, opened.component?.className)
        val detail = Robolectric.buildActivity(WalletNftDetailActivity::class.java, opened).setup().get()
        val screen = detail.supportFragmentManager.findFragmentById(R.id.container) as EvmWalletNftDetailFragment
        // nftInfo is filled in by the screen's coroutine, so the text views are checked only after
        // it becomes non-null.
        await { screen.nftInfo }
        assertEquals("Cat", screen.binding.tvName.text.toString())
        assertEquals("7", screen.binding.tvNftId.text.toString())
    }
}
