package com.zendetor.gui

import android.content.Intent
import com.zendetor.api.ApiTestSupport
import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class TransactionDetailTest {
    @Test
    fun detailShowsASentTransaction() {
        val key = GuiTokenTestSupport.login()
        val to = ApiTestSupport.newKey().address
        val hash = GuiTokenTestSupport.send(key, 0, to, BigInteger.TEN.pow(17))
        val sent = runBlocking { ParticleNetwork.evm.getTransactionsByAddress(ParticleWallet.getWalletAddress()) }
            .single { it.hash.equals(hash, ignoreCase = true) }

        val intent = Intent(RuntimeEnvironment.getApplication(), WalletTokenTransDetailEvmActivity::class.java).putExtra("key", sent)
        val activity = Robolectric.buildActivity(WalletTokenTransDetailEvmActivity::class.java, intent).setup().get()
        val b = activity.binding
        assertEquals(activity.getString(R.string.pn_from) + "(" + activity.getString(R.string.pn_you) + ")", b.tvFrom.text.toString())
        assertEquals(activity.getString(R.string.pn_to), b.tvTo.text.toString())
        assertEquals(TokenAmountFormatter.abbreviateAddress(to), b.tvToAddress.text.toString())
        assertEquals("#0", b.tvNonce.text.toString())
        assertEquals(getTransactionTitle(sent, activity), b.tvTitle.text.toString())
    }
}
