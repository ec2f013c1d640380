/*
 * Drives AuthCore logins the way a user would, starting AuthTestSupport afresh for each test. The
 * code logins open the login sheet through AuthCore.connect, tap send, pass the Cloudflare step by
 * calling sendCode with a token, read the code the stub service issued and type it; the outcome
 * callback then carries the user. Social login follows the provider's redirect back into the OAuth
 * web screen. Bad codes and addresses are checked by their error codes, and from the demo's start
 * screen by a single toast.
 */
package com.zendetor.auth

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.auth.AuthTestSupport.Outcome
import com.zendetor.auth.controller.AuthCoreWebActivity
import com.zendetor.auth.data.SyncUserInfoStatus
import com.zendetor.auth.data.req.LoginReq
import com.zendetor.auth.ui.account.CloudflareActivity
import com.zendetor.auth.ui.login.AuthCoreLoginActivity
import com.zendetor.auth.ui.login.AuthCoreLoginFragment
import com.zendetor.auth.ui.login.adapter.CountryCodeAdapter
import com.zendetor.base.data.CountryInfo
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.CodeReq
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.Result1Callback
import com.zendetor.base.model.SocialLoginType
import com.zendetor.base.model.SupportLoginType
import com.zendetor.base.model.UserInfo
import com.zendetor.core.UserInfoStorage
import com.zendetor.core.VerifyCallback
import com.zendetor.core.ViewIds
import com.zendetor.stubs.auth.AuthServices
import com.zendetor.gui.ui.wallet.WalletMainActivity
import kotlinx.coroutines.runBlocking
import network.particle.auth.R
import network.particle.auth.ui.DemoTestSupport
import network.particle.auth.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL

/**
 * Logging in as a user would: email or phone code on the login sheet (with the Cloudflare check
 * and the country picker), social login through the OAuth web screen, JWT; then sync and logout.
 */
@RunWith(RobolectricTestRunner::class)
class AuthCoreLoginTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AuthTestSupport.start()
    }

    /**
     * Waits until some activity has been started and returns its intent; each call takes one start
     * off the queue.
     */
    private fun nextStarted(): Intent = AuthTestSupport.await { shadowOf(app).nextStartedActivity }

    /** Opens the login sheet as AuthCore.connect does and returns its dialog. */
    private fun openLoginSheet(type: LoginType, outcome: Outcome<UserInfo>): Pair<AuthCoreLoginFragment, Dialog> {
        // Offers every SupportLoginType with no prompt and reports the result to outcome.
        AuthCore.connect(type, "", SupportLoginType.values().toList(), LoginPrompt.None, null, outcome)
        val intent = nextStarted()
        assertEquals(AuthCoreLoginActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(AuthCoreLoginActivity::class.java, intent).setup().get()
        // the sheet's buttons ignore taps within a second of the last one (and of boot)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // The sheet lives in the fragment tagged "login", which is a DialogFragment whose dialog
        // holds the views.
        val fragment = activity.supportFragmentManager.findFragmentByTag("login") as AuthCoreLoginFragment
        return fragment to (fragment as DialogFragment).requireDialog()
    }

    /** Sends the code (passing the Cloudflare check) and types what the user received. */
    private fun sendAndEnterCode(dialog: Dialog, account: String) {
        // Tapping send first opens the Cloudflare screen; the code goes out after sendCode
        // receives the token.
        dialog.findViewById<View>(ViewIds.mcvSend).performClick()
        assertEquals(CloudflareActivity::class.java.name, nextStarted().component!!.className)
        AuthCore.sendCode("cloudflare-token")
        // Polls the stub service until it has issued a code for this account string, so phone
        // accounts must be passed with their country code.
        val code = AuthTestSupport.await { AuthServices.lastCode(account) }
        AuthTestSupport.await { if (dialog.findViewById<View>(ViewIds.llStep2).visibility == View.VISIBLE) true else null }
        // No button is pressed after this and callers only wait on the outcome, so typing the code
        // is what completes the login.
        dialog.findViewById<EditText>(ViewIds.etCode).setText(code)
    }

    @Test
    fun emailCodeLoginOnTheLoginSheetCreatesTheWallet() {
        val outcome = Outcome<UserInfo>()
        val (_, dialog) = openLoginSheet(LoginType.EMAIL, outcome)
        dialog.findViewById<EditText>(ViewIds.etPhoneOrEmail).setText("alice@mail.example")
        sendAndEnterCode(dialog, "alice@mail.example")
        outcome.await()
        assertNull(outcome.error)
        assertEquals("alice@mail.example", outcome.value!!.email)
        assertTrue(AuthCore.evm.getAddress()!!.matches(Regex("0x[0-9a-fA-F]{40}")))
    }

    @Test
    fun phoneCodeLoginUsesTheCountryChosenInThePicker() {
        val outcome = Outcome<UserInfo>()
        val (fragment, dialog) = openLoginSheet(LoginType.PHONE, outcome)
        // Opens the country popup, whose list is driven through its adapter instead of by tapping
        // a row.
        dialog.findViewById<View>(ViewIds.llCountryChoice).performClick()
        val popup = AuthTestSupport.await { fragment.popupWindow }
        val adapter = popup.contentView.findViewById<RecyclerView>(ViewIds.recyclerView).adapter as CountryCodeAdapter
        val uk = adapter.data.indexOfFirst { it.code == "GB" }
        // Calls the item click listener directly at GB's index, as a tap on that row would.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, popup.contentView, uk)
        assertEquals("44", fragment.currCountryInfo.phoneCode)
        dialog.findViewById<EditText>(ViewIds.etPhoneOrEmail).setText("7700900123")
        // The stub keys the code by the full number: "+", the phone code "44" and "7700900123"
        // give "+447700900123".
        sendAndEnterCode(dialog, "+447700900123")
        outcome.await()
        assertEquals("+447700900123", outcome.value!!.phone)
    }

    @Test
    fun aWrongCodeOrAnInvalidEmailIsRefused() {
        val sent = object : Result1Callback {
            var error: ErrorInfo? = null
            var ok = false
            override fun success() { ok = true }
            override fun failure(error: ErrorInfo) { this.error = error }
        }
        AuthCore.sendCode(CodeReq(email = "not-an-email"), sent)
        // The send goes ahead once the token is given, and the malformed address is then refused
        // with 10002.
        AuthCore.sendCode("cloudflare-token")
        assertEquals(10002, AuthTestSupport.await { sent.error }.code)

        AuthCore.sendCode(CodeReq(email = "bob@mail.example"), sent)
        AuthCore.sendCode("cloudflare-token")
        AuthTestSupport.await { AuthServices.lastCode("bob@mail.example") }
        var refused: ErrorInfo? = null
        // A code was issued for bob, but "000000" is used instead, so verification fails with
        // 20101 and no session is left.
        AuthCore.connect(LoginReq(email = "bob@mail.example", code = "000000"), object : VerifyCallback {
            override fun success() {}
            override fun failure(errorInfo: ErrorInfo) { refused = errorInfo }
            override fun otherUser(errorInfo: ErrorInfo) {}
        })
        assertEquals(20101, AuthTestSupport.await { refused }.code)
        assertFalse(AuthCore.isConnected())
    }

    @Test
    fun fromTheStartAWrongCodeIsReportedOnceThenTheRightCodeOpensTheWallet() {
        DemoTestSupport.resetSdk()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The third argument makes the helper type "000000" instead of the issued code.
        AuthTestSupport.logInByEmailCode(main, "dave@mail.example", "000000")
        AuthTestSupport.await { ShadowToast.getLatestToast() }
        // Idles two seconds so that any further toast would already have shown before the count is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(main.getString(R.string.pn_failed) + ": invalid verify code", ShadowToast.getTextOfLatestToast())

        // Without a code argument the issued code is typed, and the wallet opens.
        AuthTestSupport.logInByEmailCode(main, "dave@mail.example")
        AuthTestSupport.open(WalletMainActivity::class.java)
        assertEquals("dave@mail.example", AuthCore.getUserInfo()!!.email)
        // Still one toast, because the successful login shows none.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun socialLoginReturnsFromTheProviderThroughTheOAuthWebScreen() {
        val outcome = Outcome<UserInfo>()
        AuthCore.connect(SocialLoginType.GOOGLE, null, outcome)
        val intent = nextStarted()
        assertEquals(AuthCoreWebActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(AuthCoreWebActivity::class.java, intent).setup()
        // the screen opens the provider's page, which sends the user back to the app's scheme
        val page = AuthTestSupport.await {
            // Polls until the screen has started an activity for a result with a VIEW intent,
            // which carries the provider's page.
            shadowOf(controller.get()).nextStartedActivityForResult?.intent?.takeIf { it.action == Intent.ACTION_VIEW }
        }.data!!
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header with the address back to the app can
        // be read.
        connection.instanceFollowRedirects = false
        val back = Uri.parse(connection.getHeaderField("Location"))
        assertEquals("acdemo-app-id", back.scheme)
        // Delivering that address as a new intent is how the screen receives the provider's
        // answer.
        controller.newIntent(Intent(Intent.ACTION_VIEW, back))
        outcome.await()
        assertNull(outcome.error)
        assertNotNull(outcome.value!!.googleId)
    }

    @Test
    fun jwtLoginThenSyncAndLogout() {
        val info = AuthTestSupport.loginWithJwt()
        assertNotNull(info.jwtId)
        assertEquals(SyncUserInfoStatus.SUCCESS, runBlocking { AuthCore.syncUserInfo() })
        val loggedOut = Outcome<Unit>()
        AuthCore.disconnect(loggedOut)
        loggedOut.await()
        assertFalse(AuthCore.isConnected())
        // Logout clears both the session and the cached user info, so a sync afterwards reports
        // USER_NOT_LOGIN.
        assertNull(AuthCore.userInfo)
        assertEquals(SyncUserInfoStatus.USER_NOT_LOGIN, runBlocking { AuthCore.syncUserInfo() })
    }
}
