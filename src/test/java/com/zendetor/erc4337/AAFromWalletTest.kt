package com.zendetor.erc4337

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.auth.AuthCore
import com.zendetor.auth.AuthTestSupport
import com.zendetor.auth.AuthTestSupport.open
import com.zendetor.auth.AuthTestSupport.sheet
import com.zendetor.auth.AuthTestSupport.started
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.core.ViewIds
import com.zendetor.erc4337.aa.BiconomyV1AAService
import com.zendetor.erc4337.aa.BiconomyV2AAService
import com.zendetor.gui.AAFeeChoiceFragment
import com.zendetor.gui.FeeQuoteType
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.ui.batch_operate.BatchOperateActivity
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity
import com.zendetor.gui.ui.send.WalletSendActivity
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.wallet.PnWalletMainFragment
import com.zendetor.gui.ui.wallet.WalletMainActivity
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import com.zendetor.gui.ui.wallet.fragment.WalletToolFragment
import kotlinx.coroutines.runBlocking
import network.particle.auth.ui.DemoTestSupport
import network.particle.auth.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.AaState
import java.math.BigInteger
import java.time.Duration

/**
 * A new user of the demo turns AA mode on in the wallet's settings: the home gets the tools tab,
 * and a send from the wallet goes out as a user operation of the smart account, its fee paid in
 * the token picked on the AA fee sheet; the first one deploys the account.
 */
@RunWith(RobolectricTestRunner::class)
class AAFromWalletTest {
    private val crashes = mutableListOf<Throwable>()
    private val handler = Thread.currentThread().uncaughtExceptionHandler

    @After
    fun tearDown() {
        Thread.currentThread().uncaughtExceptionHandler = handler
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** The text of the last toast shown (Toasty's toasts carry it in their own view). */
    private fun toast(): String? {
        val view = ShadowToast.getLatestToast()?.view ?: return null
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(view).joinToString(" ")
    }

    @Test
    fun aaModeTurnedOnInTheSettingsSendsFromTheSmartAccountWithTheChosenFee() {
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val server = AuthTestSupport.start()
        DemoTestSupport.resetSdk()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AuthTestSupport.logInByEmailCode(main, "dave@mail.example")
        val walletScreen = Robolectric.buildActivity(WalletMainActivity::class.java, started(WalletMainActivity::class.java)).setup()
        idle()
        val wallet = walletScreen.get()
        val frame = wallet.supportFragmentManager.findFragmentById(R.id.container) as PnWalletMainFragment
        val home = frame.childFragmentManager.findFragmentById(R.id.flContainer) as WalletMainFragment
        val owner = AuthCore.evm.getAddress()!!
        assertFalse(ParticleNetwork.isAAModeEnable())

        // settings > experimental: the switch turns AA mode on
        home.binding.ivSetting.performClick()
        val settings = open(Class.forName("com.zendetor.gui.ui.setting.SettingActivity").asSubclass(FragmentActivity::class.java))
        val row = settings.findViewById<View>(R.id.rlExperimental)
        assertEquals(View.VISIBLE, row.visibility)
        row.performClick()
        val experimental = open(Class.forName("com.zendetor.gui.ui.setting.experimental.ExperimentalActivity").asSubclass(FragmentActivity::class.java))
        val switch = experimental.findViewById<View>(R.id.iv4337Mode)
        switch.performClick()
        AuthTestSupport.await { if (ParticleNetwork.isAAModeEnable()) true else null }
        idle()
        // its list of smart accounts picks the AA service: Biconomy 1.0.0, then 2.0.0 again
        val accounts = experimental.findViewById<RecyclerView>(R.id.recyclerView)
        AuthTestSupport.await { accounts.takeIf { it.childCount == 2 } }
        accounts.getChildAt(0).performClick()
        AuthTestSupport.await { ParticleNetwork.getAAService().takeIf { it === BiconomyV1AAService } }
        idle()
        accounts.getChildAt(1).performClick()
        AuthTestSupport.await { ParticleNetwork.getAAService().takeIf { it === BiconomyV2AAService } }
        idle()
        walletScreen.pause().resume() // back on the wallet's home

        // the home shows the smart account and the tools tab
        val smart = AaState(server.evm).smartAddress(owner, "BICONOMY", "2.0.0")
        AuthTestSupport.await { home.binding.tvAddress.text.toString().takeIf { it.equals(smart, true) } }
        // the tools tab: its token card opens the batch send
        home.binding.viewPager.currentItem = 3
        idle()
        (home.pagerAdapter!!.getItem(3) as WalletToolFragment).binding.secondCard.performClick()
        started(BatchOperateActivity::class.java)
        assertFalse(runBlocking { ParticleNetwork.getAAService().isDeploy(owner) }!!)

        // a send from the wallet: the fee is paid in a token chosen on the AA fee sheet
        val to = "0x" + "3".repeat(40)
        val chain = server.evm.chain(1)
        val before = chain.balance(to)
        assertTrue(ParticleWallet.getWalletAddress().equals(smart, true))
        // the home has listed the smart account's coins (the send button waits for them), the
        // native coin among them (the send screen reads its balance for the fee)
        AuthTestSupport.await {
            runBlocking { DBService.tokenInfoDao.getAllDisplayedCount(ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(), 1L) }.takeIf { it > 0 }
        }
        AuthTestSupport.awaitTheCoinRow()
        home.binding.btnSend.performClick()
        val sendActivity = open(WalletSendActivity::class.java)
        val send = sendActivity.supportFragmentManager.findFragmentById(R.id.container) as WalletEvmSendFragment
        AuthTestSupport.await { send.tokenInfo }
        send.binding.etAddress.setText(to)
        send.binding.etSendAmount.setText("0.01")
        send.binding.mcvSend.performClick()
        val feeIntent = started(AAFeeChoiceActivity::class.java)
        val feeSheet = open(AAFeeChoiceActivity::class.java, feeIntent)
        val fee = AuthTestSupport.await {
            feeSheet.supportFragmentManager.fragments.firstOrNull { it is AAFeeChoiceFragment } as AAFeeChoiceFragment?
        }
        val pick = fee.feeQuoteItems.indexOfFirst { it.feeQuoteType == FeeQuoteType.Token && it.supportChoice }
        val quote = fee.feeQuoteItems[pick].erc4337FeeQuote!!
        val token = chain.tokens[quote.tokenInfo.address.lowercase()]!!
        val tokenBefore = token.balances[chain.account(smart)]!!
        fee.selectFeeQuoteItem(fee.adapter, fee.binding.recyclerView, pick)
        fee.binding.card.performClick()
        val result = shadowOf(feeSheet)
        shadowOf(sendActivity).receiveResult(feeIntent, result.resultCode, result.resultIntent)
        idle()

        // confirmed on the sign sheet: the user op moves the coins and takes the token fee
        val sign = sheet(open(SignActivity::class.java), "sign")
        AuthTestSupport.await { if (sign.findViewById<View>(ViewIds.signSendContentViewLoading).visibility == View.GONE) true else null }
        ShadowToast.reset()
        sign.findViewById<View>(ViewIds.btConfirm).performClick()
        AuthTestSupport.await { if (sign.findViewById<View>(ViewIds.signSuccessFailedView).visibility == View.VISIBLE) true else null }
        sign.findViewById<View>(ViewIds.close).performClick()
        // sent, or the message the app shows for the failure
        assertEquals("sent", AuthTestSupport.await { if (chain.balance(to) > before) "sent" else toast() })
        assertEquals(before + BigInteger.TEN.pow(16), chain.balance(to))
        assertTrue(token.balances[chain.account(smart)]!! < tokenBefore)
        assertTrue(runBlocking { ParticleNetwork.getAAService().isDeploy(owner) }!!)

        // switched off again: the home is back on the owner's address, without the tools tab
        switch.performClick()
        AuthTestSupport.await { home.binding.tvAddress.text.toString().takeIf { it.equals(owner, true) } }
        assertFalse(ParticleNetwork.isAAModeEnable())
        assertEquals(3, home.pagerAdapter!!.count)
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }
}
