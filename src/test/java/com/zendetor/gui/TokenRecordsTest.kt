/*
 * Checks the four record tabs of the native-token detail on the stub EVM chain. The wallet sends
 * one transfer out, receives one from another key, and sends a zero-value call with data to a
 * plain account, which reverts. The test then opens the detail and selects each ViewPager page in
 * turn so the page gets created. It collects the first non-empty item list of each page and checks
 * the counts and which rows appear where.
 */
package com.zendetor.gui

import com.zendetor.api.ApiTestSupport
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.token_detail.TokenTransactionRecordsParams
import com.zendetor.gui.ui.token_detail.WalletTokenDetailActivity
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment
import com.zendetor.gui.utils.Constants
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class TokenRecordsTest {
    @Test
    fun recordTabsFilterAllOutInAndFailed() {
        val key = GuiTokenTestSupport.login()
        val other = ApiTestSupport.newKey()
        // Ten to the sixteenth wei is 0.01 ether per transfer.
        val wei = BigInteger.TEN.pow(16)
        // The nonces given here are the sender's: 0 and then 1 for the wallet key, and 0 for the
        // other key.
        GuiTokenTestSupport.send(key, 0, other.address, wei)                 // out
        GuiTokenTestSupport.send(other, 0, key.address, wei)                 // in
        GuiTokenTestSupport.send(key, 1, other.address, BigInteger.ZERO, "0x1234") // reverted: data to an account

        val intent = Intent(RuntimeEnvironment.getApplication(), WalletTokenDetailActivity::class.java)
            .putExtra(RouterPath.TokenTransactionRecords.toString(), TokenTransactionRecordsParams(Constants.NATIVE))
        val activity = Robolectric.buildActivity(WalletTokenDetailActivity::class.java, intent).setup().get()
        val detail = GuiTokenTestSupport.await {
            activity.supportFragmentManager.fragments.filterIsInstance<WalletTokenDetailEvmFragment>().firstOrNull()
        }
        // pages in tab order: all, out, in, failed
        val counts = (0..3).map { i ->
            GuiTokenTestSupport.await { runCatching { detail.pageAdapter }.getOrNull() }
            // Selecting the page makes the ViewPager create its fragment, which getItem then
            // returns.
            detail.binding.viewPager.currentItem = i
            val page = detail.pageAdapter.getItem(i) as WalletTokenTransFilterEvmFragment
            // The page needs a view before its adapter's snapshot is read, and the wait lasts
            // until the snapshot is non-empty.
            GuiTokenTestSupport.await { page.view?.let { page.getAdapter().snapshot().items.takeIf { it.isNotEmpty() } } }
        }
        // ALL holds 3 rows. OUT holds 2, the transfer and the reverted call both being sent by the
        // wallet. IN holds 1 and FAILED holds 1.
        assertEquals(listOf(3, 2, 1, 1), counts.map { it.size })
        assertEquals(listOf(TransInfoEvm.Status.Failed.num), counts[3].map { it.status })
        // The single incoming row must be addressed to the wallet; its to value is lowercased
        // before the comparison.
        assertEquals(key.address, counts[2].single().to!!.lowercase())
    }
}
