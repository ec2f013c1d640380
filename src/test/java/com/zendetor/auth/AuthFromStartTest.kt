package com.zendetor.auth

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
import com.zendetor.core.PrefsHolder
import com.zendetor.core.UserInfoStorage
import com.zendetor.core.ViewIds
import com.zendetor.gui.R
import com.zendetor.gui.ui.browser.DAppBrowserActivity
import com.zendetor.gui.ui.browser.webinterface.WebAppInterface
import com.zendetor.gui.ui.send.WalletSendActivity
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.wallet.PnWalletMainFragment
import com.zendetor.gui.ui.wallet.WalletMainActivity
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import kotlinx.coroutines.runBlocking
import network.particle.auth.ui.DemoTestSupport
import network.particle.auth.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.time.Duration

/**
 * A new user from the demo's start screen: logs in by email code, the wallet opens; from it, the
 * master password is set and changed in the settings, a DApp's message is signed in the browser
 * and coins are sent from the send screen, each confirmed on the AuthCore sheets.
 */
@RunWith(RobolectricTestRunner::class)
class AuthFromStartTest {
    private val crashes = mutableListOf<Throwable>()
    private val handler = Thread.currentThread().uncaughtExceptionHandler

    @After
    fun tearDown() {
        Thread.currentThread().uncaughtExceptionHandler = handler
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

    /** The sign sheet the wallet opened: confirmed, and closed on its success page. */
    private fun confirmOnTheSignSheet() {
        val sheet = sheet(open(SignActivity::class.java), "sign")
        AuthTestSupport.await { if (sheet.findViewById<View>(ViewIds.signSendContentViewLoading).visibility == View.GONE) true else null }
        sheet.findViewById<View>(ViewIds.btConfirm).performClick()
        AuthTestSupport.await { if (sheet.findViewById<View>(ViewIds.signSuccessFailedView).visibility == View.VISIBLE) true else null }
        sheet.findViewById<View>(ViewIds.close).performClick()
    }

    /** From the demo's start, [email] logs in by the code the sign-in service sends; returns the wallet's home. */
    private fun walletHomeFromStart(email: String): WalletMainFragment {
        DemoTestSupport.resetSdk()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        AuthTestSupport.logInByEmailCode(main, email)
        val wallet = open(WalletMainActivity::class.java)
        val frame = wallet.supportFragmentManager.findFragmentById(R.id.container) as PnWalletMainFragment
        return frame.childFragmentManager.findFragmentById(R.id.flContainer) as WalletMainFragment
    }

    /** A DApp in the wallet's browser asks for the signature of "hello"; returns the page's web view. */
    private fun askForASignatureInTheBrowser(home: WalletMainFragment, address: String): WebView {
        home.binding.ivBrowser.performClick()
        val page = open(DAppBrowserActivity::class.java).browserFragment!!
        page.loadUrl("https://dapp.example")
        val bridge = shadowOf(page.binding.browser).getJavascriptInterface("_particle_") as WebAppInterface
        bridge.postRequest("""{"id":"1","network":"ethereum","origin":"https://dapp.example",
            "payload":{"method":"personal_sign","params":["0x68656c6c6f","$address"]}}""")
        return page.binding.browser
    }

    @Test
    fun aNewUserLogsInByEmailFromTheStartAndUsesTheWallet() {
        // what would crash the app on a device (an exception thrown by a screen's coroutine)
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val server = AuthTestSupport.start()
        AuthTestSupport.loadPasswordSheetAnimations()

        // email login: the code sent by the sign-in service is typed on the login sheet
        val home = walletHomeFromStart("carol@mail.example")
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
        val webView = askForASignatureInTheBrowser(home, address)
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
        home.binding.btnSend.performClick()
        val send = open(WalletSendActivity::class.java).supportFragmentManager.findFragmentById(R.id.container) as WalletEvmSendFragment
        AuthTestSupport.await { send.tokenInfo }
        send.binding.etAddress.setText(to)
        send.binding.etSendAmount.setText("0.01")
        AuthTestSupport.await { send.gasLimit.takeIf { it > 0 } }
        send.binding.mcvSend.performClick()
        confirmOnTheSignSheet()
        AuthTestSupport.await { chain.balance(to).takeIf { it > before } }
        assertEquals(before + BigInteger.TEN.pow(16), chain.balance(to))
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    @Test
    fun aPaymentPasswordSetFromTheSignSheetTurnsItToTheKeypad() {
        AuthTestSupport.start()
        val home = walletHomeFromStart("erin@mail.example")
        val webView = askForASignatureInTheBrowser(home, AuthCore.evm.getAddress()!!)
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
}
