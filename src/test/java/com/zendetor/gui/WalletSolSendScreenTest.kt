/*
 * Exercises the Solana send screen: a SOL transfer through the stub chain, and the checks on
 * recipient and amount. Both tests log in on Solana, open the send activity and wait for the
 * fragment's tokenInfo before touching any field. The first test passes the recipient in
 * WalletSendParams and checks that it is prefilled. The second test opens with no params and calls
 * validateAndSend directly.
 */
package com.zendetor.gui

import android.content.Intent
import com.zendetor.api.ApiTestSupport
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.send.WalletSendActivity
import com.zendetor.gui.ui.send.WalletSendParams
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.p2p.solanaj.core.Account
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.security.SecureRandom

@RunWith(RobolectricTestRunner::class)
class WalletSolSendScreenTest {
    @Test
    fun sendsSolThroughTheAdapter() {
        val own = GuiSendTestSupport.login(ChainInfo.Solana)
        // A fresh random key gives a recipient unrelated to the sender.
        val to = Account(SecureRandom().generateSeed(32)).publicKey.toBase58()
        val chain = ApiTestSupport.server.solana.chain(ChainInfo.Solana.id)
        val before = chain.balance(to)
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletSendActivity::class.java)
            .putExtra(RouterPath.TokenSend.toString(), WalletSendParams(null, to))
        val activity = Robolectric.buildActivity(WalletSendActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as WalletSolSendFragment
        GuiSendTestSupport.await { fragment.tokenInfo }
        // The fee row shows the network fee in fiat: 5000 lamports at the stub's 150 per SOL.
        assertEquals("≈\$0.00075 ", GuiSendTestSupport.await { fragment.binding.tvFreeUsd.text.toString().takeIf { it.isNotEmpty() } })
        assertEquals(to, fragment.binding.etAddress.text.toString())

        fragment.binding.etSendAmount.setText("0.5")
        GuiSendTestSupport.click(fragment.binding.mcvSend)

        // Waits for a transaction sent from the logged-in address.
        GuiSendTestSupport.await { chain.txs.firstOrNull { it.from == own } }
        // 0.5 SOL is 500_000_000 lamports at 10^9 lamports per SOL.
        assertEquals(before + 500_000_000L, chain.balance(to))
        // The screen closes a second after the send.
        GuiSendTestSupport.await { activity.isFinishing.takeIf { it } }
    }

    @Test
    fun recipientAndAmountChecks() {
        val own = GuiSendTestSupport.login(ChainInfo.Solana)
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletSendActivity::class.java)
        val activity = Robolectric.buildActivity(WalletSendActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as WalletSolSendFragment
        GuiSendTestSupport.await { fragment.tokenInfo }
        val binding = fragment.binding
        // Sets both fields, clears old errors and runs the fragment's checks, returning the
        // address error and the amount error; null means that field passed.
        fun send(address: String, amount: String): Pair<CharSequence?, CharSequence?> {
            binding.etAddress.setText(address)
            binding.etSendAmount.setText(amount)
            binding.etAddress.error = null
            binding.etSendAmount.error = null
            fragment.validateAndSend()
            return binding.etAddress.error to binding.etSendAmount.error
        }
        val other = Account(SecureRandom().generateSeed(32)).publicKey.toBase58()
        val app = RuntimeEnvironment.getApplication()

        assertEquals(app.getString(R.string.pn_address_is_empty), send("", "1").first)
        // A well-formed EVM address is still an incorrect Solana address.
        assertEquals(app.getString(R.string.pn_address_incorrect), send("0x" + "1".repeat(40), "1").first)
        // The logged-in address as recipient is refused on the address field.
        assertEquals(app.getString(R.string.pn_trade_failed), send(own, "1").first)
        assertEquals(app.getString(R.string.pn_amount_empty), send(other, "").second)
        assertEquals(app.getString(R.string.pn_amount_empty), send(other, "0").second)
        // The faucet grants 2 SOL.
        assertEquals(app.getString(R.string.pn_amount_insufficient), send(other, "3").second)
    }
}
