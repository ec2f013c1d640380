/*
 * Sends 1.5 USDT to a fresh address through the batch send confirm screen in AA mode, then waits
 * for the stub chain to credit it. The smart account, token list and wallet tokens are loaded
 * first, so the joined token row can be read from the local database. The choice screen is skipped
 * by setting its static token list directly. Confirming starts the fee screen, and its gasless
 * result is fed back by hand.
 */
package com.zendetor.gui

import android.content.Intent
import com.zendetor.api.ApiTestSupport
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.erc4337.ParticleNetworkAA.initAAMode
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.EvmState
import java.math.BigInteger

/**
 * Batch send (AA mode): the chosen tokens go to the typed address in one user operation, paid
 * with the fee chosen on the fee screen (gasless here).
 */
@RunWith(RobolectricTestRunner::class)
class BatchSendScreenTest {
    @Test
    fun theChosenTokensAreSentToTheAddress() {
        val eoa = GuiTradeTestSupport.login()
        ParticleNetwork.initAAMode(mapOf(1L to "test-key"))
        ParticleNetwork.getAAService().enableAAMode()
        val usdt = EvmState.tokenAddress(1, "USDT")
        val token = runBlocking {
            // The smart account is fetched before the token lists and wallet tokens. The joined
            // USDT row read at the end must exist, or !! fails the test.
            ParticleNetwork.getAAService().getSmartAccount(eoa)
            TokenListLoader.fetchTokenList(ParticleNetwork.getChainInfo())
            TokenListLoader2.loadWalletTokens(null)
            DBService.tokenInfoDao.getTokenInfoJoinByAddress(ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(), 1L, usdt)!!
        }
        BatchSendTokenChoiceFragment.batchSendTokenInfos = listOf(BatchSendTokenInfo("1.5", "", token))
        // A new key's address holds no USDT, so any balance it gains comes from this send.
        val recipient = ApiTestSupport.newKey().address
        // Balances are read under the lowercase address, and a missing entry reads as zero.
        val received = { ApiTestSupport.server.evm.chain(1).tokens[usdt]!!.balances[recipient.lowercase()] ?: BigInteger.ZERO }

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, BatchSendConfirmActivity::class.java).putExtra("type", BatchSendChoiceType.Token)
        val activity = Robolectric.buildActivity(BatchSendConfirmActivity::class.java, intent).setup().get()
        activity.binding.searchInput.setText(recipient)
        activity.binding.card.performClick()
        val feeScreen = GuiTradeTestSupport.await { shadowOf(app).nextStartedActivity }
        shadowOf(activity).receiveResult(feeScreen, 501, Intent()) // gasless chosen
        // The 1.5 tokens must arrive as 1,500,000 base units, so the stub USDT is expected to use
        // six decimals.
        GuiTradeTestSupport.await { received().takeIf { it == BigInteger.valueOf(1_500_000) } }
        GuiTradeTestSupport.await { activity.isFinishing.takeIf { it } } // the success is shown, the screen closes
    }
}
