/*
 * Checks the Solana native-token detail's record tabs. The test logs in on Solana, sends SOL to a
 * freshly generated address, and opens WalletTokenDetailActivity for the native token. It waits
 * for the Solana detail fragment and for its four filter pages to have views, and keys the pages
 * by status. The ALL and OUT pages must each list exactly the one sent signature, and the IN page
 * must be empty.
 */
package com.zendetor.gui

import android.content.Intent
import com.zendetor.api.infrastructure.db.table.TransStatus
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.token_detail.TokenTransactionRecordsParams
import com.zendetor.gui.ui.token_detail.WalletTokenDetailActivity
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment
import com.zendetor.gui.utils.Constants
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.SecureRandom

@RunWith(RobolectricTestRunner::class)
class SolanaTokenRecordsTest {
    @Test
    fun solRecordTabsListTheWalletsTransfer() {
        val key = GuiTokenTestSupport.loginSolana()
        // The receiver is derived from a new random Ed25519 key, so it has no earlier history.
        val to = GuiTokenTestSupport.solAddress(Ed25519PrivateKeyParameters(SecureRandom()))
        val signature = GuiTokenTestSupport.sendSol(key, to, 1_000_000)

        val intent = Intent(RuntimeEnvironment.getApplication(), WalletTokenDetailActivity::class.java)
            .putExtra(RouterPath.TokenTransactionRecords.toString(), TokenTransactionRecordsParams(Constants.NATIVE))
        val activity = Robolectric.buildActivity(WalletTokenDetailActivity::class.java, intent).setup().get()
        val detail = GuiTokenTestSupport.await {
            activity.supportFragmentManager.fragments.filterIsInstance<WalletTokenDetailSolFragment>().firstOrNull()
        }
        // Only pages with views count, and the wait lasts until four of them exist; a different
        // page count would time out.
        val pages = GuiTokenTestSupport.await {
            detail.childFragmentManager.fragments.filterIsInstance<WalletTokenTransFilterFragment>()
                .filter { it.view != null }.takeIf { it.size == 4 }
        }.associateBy { it.status }
        for (status in listOf(TransStatus.ALL, TransStatus.OUT)) {
            val rows = GuiTokenTestSupport.await { pages[status]!!.getAdapter().snapshot().items.takeIf { it.isNotEmpty() } }
            // Comparing whole lists checks both that the signature is present and that no other
            // record is listed.
            assertEquals(listOf(signature), rows.map { it.signature })
        }
        // IN is read without waiting, after ALL and OUT have loaded; an outgoing-only history
        // leaves it at zero items.
        assertEquals(0, pages[TransStatus.IN]!!.getAdapter().itemCount)
    }
}
