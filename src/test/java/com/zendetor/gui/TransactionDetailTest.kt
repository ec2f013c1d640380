/*
 * Checks the EVM transaction detail screen against a transfer sent and mined on the stub chain.
 * The transfer is fetched back through ParticleNetwork and passed in the intent under "key". The
 * first test checks the labels, the abbreviated receiver, the nonce, the title, and the confirmed
 * state. It then taps the receiver to copy it and taps the explorer link to open a tx URL. The
 * second test clears the stored fee to check the pending fee that is shown.
 */
package com.zendetor.gui

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import com.zendetor.api.ApiTestSupport
import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigInteger
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TransactionDetailTest {
    @Test
    fun detailShowsASentTransaction() {
        val key = GuiTokenTestSupport.login()
        val to = ApiTestSupport.newKey().address
        // Ten to the seventeenth wei is 0.1 ether, sent with nonce 0.
        val hash = GuiTokenTestSupport.send(key, 0, to, BigInteger.TEN.pow(17))
        // Fetching through the network means the intent carries the record as the server returns
        // it; single fails if the hash appears zero or several times.
        val sent = runBlocking { ParticleNetwork.evm.getTransactionsByAddress(ParticleWallet.getWalletAddress()) }
            .single { it.hash.equals(hash, ignoreCase = true) }

        val intent = Intent(RuntimeEnvironment.getApplication(), WalletTokenTransDetailEvmActivity::class.java).putExtra("key", sent)
        val activity = Robolectric.buildActivity(WalletTokenTransDetailEvmActivity::class.java, intent).setup().get()
        val b = activity.binding
        // The from label carries the "you" marker because the sender is the logged-in wallet.
        assertEquals(activity.getString(R.string.pn_from) + "(" + activity.getString(R.string.pn_you) + ")", b.tvFrom.text.toString())
        assertEquals(activity.getString(R.string.pn_to), b.tvTo.text.toString())
        assertEquals(TokenAmountFormatter.abbreviateAddress(to), b.tvToAddress.text.toString())
        // The nonce is shown with a hash sign, so nonce 0 appears as #0.
        assertEquals("#0", b.tvNonce.text.toString())
        assertEquals(getTransactionTitle(sent, activity), b.tvTitle.text.toString())
        // mined at once: confirmed, so neither speed up nor cancel is offered
        assertEquals(listOf(View.GONE, activity.getString(R.string.pn_confirmed)), listOf(b.llActions.visibility, b.tvStatus.text.toString()))

        // safe clicks drop anything in the first second of uptime
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        b.tvToAddress.performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // The clipboard holds the full receiver address, not the abbreviation; both sides are
        // lowercased before comparing.
        assertEquals(to.lowercase(), clipboard.primaryClip!!.getItemAt(0).text.toString().lowercase())
        b.ivQueryDetail.performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString!!
        // The opened URL is also the assertion message, so a failure shows what was opened.
        assertTrue(opened, opened.contains("/tx/" + hash.lowercase()))
    }

    @Test
    fun aPendingEip1559FeeIsShownAtItsFeeCap() {
        val key = GuiTokenTestSupport.login()
        val hash = GuiTokenTestSupport.send(key, 0, ApiTestSupport.newKey().address, BigInteger.TEN.pow(17))
        val sent = runBlocking { ParticleNetwork.evm.getTransactionsByAddress(ParticleWallet.getWalletAddress()) }
            .single { it.hash.equals(hash, ignoreCase = true) }
        // no fee stored yet: 21000 gas at up to 50 gwei (2 of them the tip)
        val pending = sent.copy(fees = null, gasLimit = "0x5208")
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletTokenTransDetailEvmActivity::class.java).putExtra("key", pending)
        val activity = Robolectric.buildActivity(WalletTokenTransDetailEvmActivity::class.java, intent).setup().get()
        // 21000 gas at a 50 gwei fee cap is 1,050,000 gwei, which is 0.00105 ETH.
        assertEquals("0.00105 ETH", activity.binding.tvFees.text.toString())
    }
}
