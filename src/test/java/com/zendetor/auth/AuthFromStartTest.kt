package com.zendetor.auth

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.gson.JsonParser
import com.zendetor.auth.ui.account.AccountActivity
import com.zendetor.core.StringIds
import com.zendetor.mpc.utils.JSON
import com.zendetor.mpc.utils.stringify
import com.zendetor.stubs.auth.AuthServices
import unnamed.keccak
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.zendetor.auth.AuthTestSupport.open
import com.zendetor.auth.AuthTestSupport.sheet
import com.zendetor.auth.ui.masterpwd.MasterPwdActivity
import com.zendetor.auth.ui.masterpwd.fragment.SetMasterPwdFragment
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.core.PrefsHolder
import com.zendetor.core.UserInfoStorage
import com.zendetor.core.ViewIds
import com.zendetor.gui.NftTestSupport
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.ui.browser.DAppBrowserActivity
import com.zendetor.gui.ui.browser.webinterface.WebAppInterface
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendActivity
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import com.zendetor.gui.ui.wallet.PnWalletMainFragment
import com.zendetor.gui.ui.wallet.WalletMainActivity
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import kotlinx.coroutines.runBlocking
import network.particle.auth.ui.DemoTestSupport
import network.particle.auth.ui.MainActivity
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.p2p.solanaj.utils.TweetNaclFast
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import stubs.server.StubServer
import java.math.BigInteger
import java.time.Duration

/**
 * A new user from the demo's start screen: logs in by email code, the wallet opens; from it, the
 * master password is set and changed in the settings, a DApp's message is signed in the browser
 * and coins are sent from the send screen, each confirmed on the AuthCore sheets; then two sends
 * in a row, a DApp's transaction, the summaries of the send sheets, a payment password set
 * from the sign sheet, and a pending payment sped up from its detail.
 */
@RunWith(RobolectricTestRunner::class)
class AuthFromStartTest {
    private val crashes = mutableListOf<Throwable>()
    private val handler = Thread.currentThread().uncaughtExceptionHandler

    private lateinit var server: StubServer
    private val ethereum get() = server.evm.chain(1)

    @After
    fun tearDown() {
        Thread.currentThread().uncaughtExceptionHandler = handler
        AuthTestSupport.stopBlocks()
    }

    /** From the demo's start: the email login, and the home of the wallet that opens. */
    private fun logInAndOpenTheWallet(email: String, blockSeconds: Int = 0): WalletMainFragment {
        // what would crash the app on a device (an exception thrown by a screen's coroutine)
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        server = AuthTestSupport.start()
        if (blockSeconds > 0) server = AuthTestSupport.startBlocksEvery(blockSeconds)
        DemoTestSupport.resetSdk()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // email login: the code sent by the sign-in service is typed on the login sheet
        AuthTestSupport.logInByEmailCode(main, email)
        val wallet = open(WalletMainActivity::class.java)
        val frame = wallet.supportFragmentManager.findFragmentById(R.id.container) as PnWalletMainFragment
        return frame.childFragmentManager.findFragmentById(R.id.flContainer) as WalletMainFragment
    }

    /** Types the password twice on the master-password sheet; returns whether it was opened to change one. */
    private fun setPassword(pwd: String): Boolean {
        val activity = open(MasterPwdActivity::class.java)
        val fragment = activity.supportFragmentManager.findFragmentByTag("setMasterPwd") as SetMasterPwdFragment
        val sheet = fragment.requireDialog()
        sheet.findViewById<EditText>(ViewIds.etPwd1).setText(pwd)
        sheet.findViewById<EditText>(ViewIds.etPwd2).setText(pwd)
        sheet.findViewById<View>(ViewIds.btSet).performClick()
        AuthTestSupport.await { if (fragment.isOperate) true else null }
        sheet.findViewById<View>(ViewIds.btBack).performClick() // on the "done" step
        assertTrue(activity.isFinishing)
        return activity.intent.getBooleanExtra("changePwd", false)
    }

    /** The sign sheet the wallet opened: confirmed, and closed on its success page; returns the summary it showed. */
    private fun confirmOnTheSignSheet(): String {
        val sheet = sheet(open(SignActivity::class.java), "sign")
        AuthTestSupport.await { if (sheet.findViewById<View>(ViewIds.signSendContentViewLoading).visibility == View.GONE) true else null }
        val summary = sheet.findViewById<TextView>(ViewIds.tvSignContent).text.toString()
        sheet.findViewById<View>(ViewIds.btConfirm).performClick()
        AuthTestSupport.await { if (sheet.findViewById<View>(ViewIds.signSuccessFailedView).visibility == View.VISIBLE) true else null }
        sheet.findViewById<View>(ViewIds.close).performClick()
        return summary
    }

    /** From the home's Send: [amount] of the coin to [to], confirmed on the sign sheet; returns the sheet's summary. */
    private fun sendCoins(home: WalletMainFragment, to: String, amount: String): String {
        AuthTestSupport.sendFromTheHome(home, to, amount)
        return confirmOnTheSignSheet()
    }

    /** The home's browser on a DApp page: its web view, and the bridge through which the page's requests come. */
    private fun openTheDApp(home: WalletMainFragment): Pair<WebView, WebAppInterface> {
        home.binding.ivBrowser.performClick()
        val page = open(DAppBrowserActivity::class.java).browserFragment!!
        page.loadUrl("https://dapp.example")
        return page.binding.browser to shadowOf(page.binding.browser).getJavascriptInterface("_particle_") as WebAppInterface
    }

    @Test
    fun aNewUserLogsInByEmailFromTheStartAndUsesTheWallet() {
        val home = logInAndOpenTheWallet("carol@mail.example")
        AuthTestSupport.loadPasswordSheetAnimations()
        val address = AuthCore.evm.getAddress()!!

        // settings: the master password card sets it, then changes it
        home.binding.ivSetting.performClick()
        @Suppress("UNCHECKED_CAST")
        val settings = open(Class.forName("com.zendetor.gui.ui.setting.SettingActivity") as Class<FragmentActivity>)
        val card = settings.findViewById<View>(R.id.mcvMasterPassword)
        assertEquals(View.VISIBLE, card.visibility)
        card.performClick()
        assertFalse(setPassword("secret-1"))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        card.performClick()
        assertTrue(setPassword("secret-2"))
        val uuid = UserInfoStorage.getUserData()!!.uuid
        PrefsHolder.sharedPreferences.edit().remove(uuid + "LocalKey").remove(uuid + "LocalKMSDataKey").commit()
        assertTrue(runBlocking { AuthCore.recover("secret-2") })

        // a DApp in the browser asks for a message signature
        val (webView, bridge) = openTheDApp(home)
        bridge.postRequest("""{"id":"1","network":"ethereum","origin":"https://dapp.example",
            "payload":{"method":"personal_sign","params":["0x68656c6c6f","$address"]}}""")
        confirmOnTheSignSheet()
        val reply = AuthTestSupport.await { shadowOf(webView).lastEvaluatedJavascript }
        val signature = Regex("0x[0-9a-f]{130}").find(reply)!!.value
        val bytes = Numeric.hexStringToByteArray(signature)
        val key = Sign.signedMessageHashToKey(Sign.getEthereumMessageHash("hello".toByteArray()),
            Sign.SignatureData(bytes[64], bytes.copyOfRange(0, 32), bytes.copyOfRange(32, 64)))
        assertEquals(address.lowercase(), "0x" + Keys.getAddress(key))

        // coins sent from the send screen
        val to = "0x" + "2".repeat(40)
        val chain = server.evm.chain(1)
        val before = chain.balance(to)
        sendCoins(home, to, "0.01")
        AuthTestSupport.await { chain.balance(to).takeIf { it > before } }
        assertEquals(before + BigInteger.TEN.pow(16), chain.balance(to))
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    @Test
    fun aPaymentPasswordSetFromTheSignSheetTurnsItToTheKeypad() {
        val home = logInAndOpenTheWallet("ivan@mail.example")
        val (webView, bridge) = openTheDApp(home)
        bridge.postRequest("""{"id":"1","network":"ethereum","origin":"https://dapp.example",
            "payload":{"method":"personal_sign","params":["0x68656c6c6f","${AuthCore.evm.getAddress()}"]}}""")
        val signing = Robolectric.buildActivity(SignActivity::class.java, AuthTestSupport.started(SignActivity::class.java)).setup()
        val sheet = sheet(signing.get(), "sign")
        AuthTestSupport.await { if (sheet.findViewById<View>(ViewIds.signSendContentViewLoading).visibility == View.GONE) true else null }
        sheet.findViewById<View>(ViewIds.btSetPaymentPwd).performClick()

        // the account page covers the sheet; the password is set with the service and the page passes the user on
        signing.pause().stop()
        val account = open(AccountActivity::class.java)
        val uuid = UserInfoStorage.getUserData()!!.uuid
        AuthServices.setPaymentPassword(uuid, "${uuid}123456".keccak())
        val user = JsonParser.parseString(JSON.stringify(UserInfoStorage.getUserData()!!)).asJsonObject
        user.getAsJsonObject("security_account").addProperty("has_set_payment_password", true)
        user.getAsJsonObject("security_account").addProperty("payment_password_updated_at", "2026-12-17")
        account.postRequest("""{"id":"1","method":"update_user_info","params":[$user]}""")
        account.finish()
        signing.restart().resume()

        assertEquals(View.VISIBLE, sheet.findViewById<View>(ViewIds.llInputPassword).visibility)
        AuthTestSupport.typeOnKeypad(sheet, "000000")
        val error = AuthTestSupport.await { sheet.findViewById<TextView>(ViewIds.tvPasswordInputError).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(signing.get().getString(StringIds.ac_incorrect_payment_password), error.text.toString())
        AuthTestSupport.typeOnKeypad(sheet, "123456")
        AuthTestSupport.await { if (sheet.findViewById<View>(ViewIds.signSuccessFailedView).visibility == View.VISIBLE) true else null }
        sheet.findViewById<View>(ViewIds.close).performClick()
        assertTrue(Regex("0x[0-9a-f]{130}").containsMatchIn(AuthTestSupport.await { shadowOf(webView).lastEvaluatedJavascript }))
    }

    @Test
    fun twoSendsInARowBothArrive() {
        val home = logInAndOpenTheWallet("erin@mail.example")
        val to = "0x" + "4".repeat(40)
        val before = ethereum.balance(to)
        for (sent in 1L..2L) {
            sendCoins(home, to, "0.01")
            AuthTestSupport.await { ethereum.balance(to).takeIf { it == before + BigInteger.TEN.pow(16) * BigInteger.valueOf(sent) } }
        }
    }

    @Test
    fun aDAppsSendTransactionInTheBrowserMovesTheBalance() {
        val home = logInAndOpenTheWallet("grace@mail.example")
        val to = "0x" + "6".repeat(40)
        val before = ethereum.balance(to)
        // no chain id, gas or fee: the wallet fills them in
        openTheDApp(home).second.postRequest("""{"id":"2","network":"ethereum","origin":"https://dapp.example","payload":{"method":
            "eth_sendTransaction","params":[{"from":"${AuthCore.evm.getAddress()}","to":"$to","value":"0x2386f26fc10000"}]}}""")
        confirmOnTheSignSheet()
        assertEquals(before + BigInteger.TEN.pow(16), AuthTestSupport.await { ethereum.balance(to).takeIf { it > before } })
    }

    @Test
    fun aPendingPaymentIsSpedUpFromItsDetailUnderItsNonce() {
        val home = logInAndOpenTheWallet("judy@mail.example", blockSeconds = 12)
        val to = "0x" + "7".repeat(40)
        sendCoins(home, to, "0.01")
        AuthTestSupport.await { ethereum.txs.values.firstOrNull { it.to == to } } // mined: the next block is 12 s away
        sendCoins(home, to, "0.01")
        val pending = ethereum.pool.values.single()
        assertEquals(1L, pending.nonce)

        val detail = AuthTestSupport.openFromTheOutTab(home, pending.hash)
        assertTrue(AuthTestSupport.offersSpeedUpAndCancel(detail))
        assertEquals(listOf("Pending", pending.hash), AuthTestSupport.statusAndHash(detail))
        assertTrue(detail.binding.tvTime.text.startsWith(AuthTestSupport.today()))
        detail.binding.mcvSpeedUp.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(detail.binding.lottieSpeedUp.visibility, detail.binding.lottieCancel.visibility)) // the pressed button waits
        AuthTestSupport.raiseTheFeesOnTheGasSheet(detail)
        confirmOnTheSignSheet()
        val faster = AuthTestSupport.await { ethereum.pool.values.singleOrNull()?.takeIf { it.hash != pending.hash } }
        assertEquals(pending.nonce, faster.nonce)
        assertTrue(faster.maxPriority!! > pending.maxPriority)

        // the history after the block: the new hash, with the higher fee; its detail shows it confirmed and offers neither button
        val row = AuthTestSupport.await { runBlocking { ParticleNetwork.evm.getTransactionsByAddress(AuthCore.evm.getAddress()!!) }
            .firstOrNull { it.nonce == "0x1" && it.status == TransInfoEvm.Status.Success.num } }
        assertEquals(faster.hash, row.hash!!.lowercase())
        assertTrue(BigInteger(row.maxPriorityFeePerGas!!.removePrefix("0x"), 16) > pending.maxPriority)
        val done = Robolectric.buildActivity(WalletTokenTransDetailEvmActivity::class.java,
            Intent(home.requireContext(), WalletTokenTransDetailEvmActivity::class.java).putExtra("key", row)).setup().get()
        assertEquals(View.GONE, done.binding.llActions.visibility)
        assertEquals(listOf("Confirmed", faster.hash), AuthTestSupport.statusAndHash(done))
    }

    @Test
    fun theSendSheetNamesTheRecipient() {
        val home = logInAndOpenTheWallet("frank@mail.example")
        val summary = sendCoins(home, "0x" + "5".repeat(40), "0.01")
        assertTrue(summary, summary.endsWith(" 0x5555...5555"))
    }

    @Test
    fun theSolanaNftSendSheetShowsItsSummary() {
        val home = logInAndOpenTheWallet("heidi@mail.example")
        // the home's chain card: Solana picked (ChainChangeTest: the tapped chain comes back as result 400)
        home.binding.cardChainSwitch.performClick()
        val wallet = shadowOf(home.requireActivity())
        wallet.receiveResult(wallet.nextStartedActivityForResult.intent, 400, Intent()
            .putExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT", ChainInfo.Solana.name).putExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", ChainInfo.Solana.id))
        val owner = AuthTestSupport.await { AuthCore.solana.getAddress()?.takeIf { ParticleWallet.getWalletAddress() == it } }
        AuthTestSupport.awaitTheCoinRow()
        val mint = Base58Utils.encode(TweetNaclFast.randombytes(32))
        server.solana.mintNft(ChainInfo.Solana.id, mint, owner, "Sol Cat", "https://static.tokenlist.example/nft/solcat.png")
        runBlocking { ParticleNetwork.solana.getTokensAndNFTs(owner) }
        val intent = NftTestSupport.screen(SolWalletNftDetailSendActivity::class.java, mint)
        ShadowChoreographer.setPaused(true) // the NFT's 3D view draws one frame per frame (NftTestSupport.login)
        val screen = Robolectric.buildActivity(SolWalletNftDetailSendActivity::class.java, intent).setup().get()
            .supportFragmentManager.findFragmentById(R.id.container) as SolWalletNftDetailSendFragment
        AuthTestSupport.await { screen.nftInfo }
        screen.binding.etAddress.setText(Base58Utils.encode(TweetNaclFast.randombytes(32)))
        AuthTestSupport.awaitTheCoinRow()
        screen.binding.btnSend.performClick()
        val summary = confirmOnTheSignSheet()
        assertTrue(summary, summary.contains("Sol Cat"))
    }
}
