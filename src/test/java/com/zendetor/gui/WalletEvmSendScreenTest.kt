/*
 * Exercises the EVM send screen against the stub chain: sending a token to an address, sending to
 * a registered name, and the field checks run before any send. open builds the send activity with
 * WalletSendParams under the RouterPath.TokenSend key and waits for the fragment's token to load.
 * Each send test types the recipient and amount, waits for a gas estimate and taps send. It then
 * waits for a new transaction from the logged-in address and checks the token balances.
 */
package com.zendetor.gui

import android.content.Intent
import android.view.View
import com.zendetor.api.ApiTestSupport
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.send.WalletSendActivity
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.EvmState
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class WalletEvmSendScreenTest {
    /**
     * Returns only once tokenInfo is set, so callers can read and fill the fields at once. The
     * first parameter is the token address, or null for the native coin, and the second is a
     * prefilled recipient or null.
     */
    private fun open(params: WalletSendParams): WalletEvmSendFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletSendActivity::class.java)
            .putExtra(RouterPath.TokenSend.toString(), params)
        val activity = Robolectric.buildActivity(WalletSendActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as WalletEvmSendFragment
        GuiSendTestSupport.await { fragment.tokenInfo }
        return fragment
    }

    @Test
    fun sendsTokenThroughTheAdapter() {
        val own = GuiSendTestSupport.login()
        val usdt = EvmState.tokenAddress(1, "USDT")
        val to = ApiTestSupport.newKey().address
        val chain = ApiTestSupport.server.evm.chain(1)
        val token = chain.tokens[usdt.lowercase()]!!
        val before = token.balances[chain.account(to)]!!
        // drop(sent) below skips these older transactions, so only one made by this send can end
        // the wait.
        val sent = chain.txs.size
        val fragment = open(WalletSendParams(usdt, to))

        fragment.binding.etSendAmount.setText("1.5")
        // Send is clicked only after a positive gas limit has been estimated for the typed amount.
        GuiSendTestSupport.await { fragment.gasLimit.takeIf { it > 0 } }
        GuiSendTestSupport.click(fragment.binding.mcvSend)

        GuiSendTestSupport.await { chain.txs.values.drop(sent).firstOrNull { it.from.equals(own, true) } }
        // 1.5 USDT moves 1_500_000 base units, so the token has six decimals. The sender's
        // 98_500_000 is a new account's 100 USDT minus that amount.
        assertEquals(before + BigInteger.valueOf(1_500_000), token.balances[chain.account(to)])
        assertEquals(BigInteger.valueOf(98_500_000), token.balances[chain.account(own)])

        // The screen closes a second after the send; the next one offers that recipient, and Max
        // fills in the token balance left once the wallet has reloaded it.
        GuiSendTestSupport.await { fragment.requireActivity().isFinishing.takeIf { it } }
        runBlocking { TokenListLoader2.loadWalletTokens(null) } // the wallet's refresh after a send
        val next = open(WalletSendParams(usdt, null))
        // tvRecent becomes visible once a recent recipient is known; clicking it fills in the
        // address sent to above.
        GuiSendTestSupport.await { next.binding.tvRecent.takeIf { it.visibility == View.VISIBLE } }
        GuiSendTestSupport.click(next.binding.tvRecent)
        assertEquals(to, next.binding.etAddress.text.toString())
        GuiSendTestSupport.click(next.binding.rlSendCoinMax)
        // Max fills in the reloaded balance: 98_500_000 at six decimals reads 98.5.
        assertEquals("98.5", next.binding.etSendAmount.text.toString())
    }

    @Test
    fun sendsTokenToAName() {
        val own = GuiSendTestSupport.login()
        val usdt = EvmState.tokenAddress(1, "USDT")
        val to = ApiTestSupport.newKey().address
        ApiTestSupport.server.evm.registerName("alice.particle", to)
        val chain = ApiTestSupport.server.evm.chain(1)
        val token = chain.tokens[usdt.lowercase()]!!
        val before = token.balances[chain.account(to)]!!
        val sent = chain.txs.size
        val fragment = open(WalletSendParams(usdt, null))

        fragment.binding.etAddress.setText("alice.particle")
        // The wait ends once the fragment has stored a resolution for the name registered on the
        // stub above.
        GuiSendTestSupport.await { fragment.nameResolutions["alice.particle"] }
        fragment.binding.etSendAmount.setText("1.5")
        GuiSendTestSupport.await { fragment.gasLimit.takeIf { it > 0 } }
        GuiSendTestSupport.click(fragment.binding.mcvSend)

        GuiSendTestSupport.await { chain.txs.values.drop(sent).firstOrNull { it.from.equals(own, true) } }
        assertEquals(before + BigInteger.valueOf(1_500_000), token.balances[chain.account(to)])
    }

    @Test
    fun recipientAndAmountChecks() {
        val own = GuiSendTestSupport.login()
        val fragment = open(WalletSendParams(null, null))
        val binding = fragment.binding
        // Sets both fields, clears old errors and runs the checks directly, returning the address
        // error and the amount error; null means that field passed.
        fun send(address: String, amount: String): Pair<CharSequence?, CharSequence?> {
            binding.etAddress.setText(address)
            binding.etSendAmount.setText(amount)
            binding.etAddress.error = null
            binding.etSendAmount.error = null
            WalletEvmSendFragment.validateAndSend(fragment)
            return binding.etAddress.error to binding.etSendAmount.error
        }
        val other = ApiTestSupport.newKey().address
        val app = RuntimeEnvironment.getApplication()

        assertEquals(app.getString(R.string.pn_address_is_empty), send("", "1").first)
        assertEquals(app.getString(R.string.pn_address_incorrect), send("0x1234", "1").first)
        // A name that is not registered on the stub counts as an incorrect address.
        assertEquals(app.getString(R.string.pn_address_incorrect), send("nobody.eth", "1").first)
        // Sending to the logged-in address itself is refused with pn_trade_failed on the address
        // field.
        assertEquals(app.getString(R.string.pn_trade_failed), send(own, "1").first)
        assertEquals(app.getString(R.string.pn_amount_empty), send(other, "").second)
        // Zero is reported as empty, not as insufficient.
        assertEquals(app.getString(R.string.pn_amount_empty), send(other, "0").second)
        // The faucet grants 1 native coin.
        assertEquals(app.getString(R.string.pn_amount_insufficient), send(other, "2").second)
        // 0.1 is below the 1 coin granted, so both fields pass with no error.
        val checked = send(other, "0.1")
        assertNull(checked.first)
        assertNull(checked.second)
    }
}
