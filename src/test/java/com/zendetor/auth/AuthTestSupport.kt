package com.zendetor.auth

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.zendetor.api.ApiTestSupport
import com.zendetor.auth.data.AuthCoreServiceCallback
import com.zendetor.auth.ui.login.AuthCoreLoginActivity
import com.zendetor.auth.ui.sign.widget.VirtualKeyboardView
import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.auth.data.MasterPwdServiceCallback
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.model.UserInfo
import com.zendetor.core.PrefsHolder
import com.zendetor.core.UserInfoStorage
import com.zendetor.core.ViewIds
import com.zendetor.stubs.auth.AuthServices
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.utils.Constants
import kotlinx.coroutines.runBlocking
import network.particle.auth.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.Duration
import java.util.Base64
import java.util.UUID

/**
 * The auth tests' set-up: the SDK on Ethereum with the replacement servers (chain RPC, sign-in
 * service, KMS), no stored user, and waiting for results that arrive on the main looper.
 */
object AuthTestSupport {
    fun start(): StubServer {
        val server = ApiTestSupport.start()
        AuthServices.start()
        UserInfoStorage.clearUserData()
        PrefsHolder.sharedPreferences.edit().clear().commit()
        return server
    }

    /**
     * The wallet's native coin is listed, which the send button and screens read, and has stayed so
     * for half a second: a refresh of the wallet's tokens drops the row for a moment.
     */
    fun awaitTheCoinRow() {
        var since = Long.MAX_VALUE
        await {
            val row = runBlocking { DBService.tokenInfoDao.getTokenInfoJoinByAddress(ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), Constants.NATIVE) }
            since = if (row == null) Long.MAX_VALUE else minOf(since, System.currentTimeMillis())
            row?.takeIf { System.currentTimeMillis() - since > 500 }
        }
    }

    fun <T> await(timeoutMs: Long = 20_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** An (unsigned) JWT for the subject [sub], as an identity provider would hand to the app. */
    /** The intent of the next screen started, once it is one of [type]. */
    fun started(type: Class<*>): Intent =
        await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component!!.className == type.name } }

    /** Opens the next screen started (the taps of the screens need a second). */
    fun <A : Activity> open(type: Class<A>, intent: Intent = started(type)): A =
        Robolectric.buildActivity(type, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }

    fun sheet(activity: FragmentActivity, tag: String): Dialog =
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()

    /**
     * On the demo's main screen: "Log in with email", the address, and the code the sign-in service
     * mails (or the [code] given).
     */
    fun logInByEmailCode(main: MainActivity, email: String, code: String? = null) {
        main.binding.rlLoginWithEmail.performClick()
        val login = sheet(open(AuthCoreLoginActivity::class.java), "login")
        login.findViewById<EditText>(ViewIds.etPhoneOrEmail).setText(email)
        login.findViewById<View>(ViewIds.mcvSend).performClick()
        AuthCore.sendCode("cloudflare-token") // the Cloudflare check's page, passed
        await { if (login.findViewById<View>(ViewIds.llStep2).visibility == View.VISIBLE) true else null }
        login.findViewById<EditText>(ViewIds.etCode).setText(code ?: AuthServices.lastCode(email))
    }

    /** Types [digits] on the sign sheet's payment-password keypad. */
    fun typeOnKeypad(sign: Dialog, digits: String) {
        val keypad = await { sign.findViewById<View>(ViewIds.keyBoardView)?.let { it as VirtualKeyboardView }?.gridView }
        for (digit in digits) {
            val position = if (digit == '0') 10 else digit - '1'
            keypad.onItemClickListener!!.onItemClick(keypad, null, position, position.toLong())
        }
    }

    fun jwt(sub: String = UUID.randomUUID().toString()): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        val header = enc.encodeToString("""{"alg":"none"}""".toByteArray())
        val payload = enc.encodeToString("""{"sub":"$sub","email":"$sub@jwt.example"}""".toByteArray())
        return "$header.$payload.sig"
    }

    /** Outcome of a callback: the value or the error, whichever came. */
    class Outcome<T> : AuthCoreServiceCallback<T>, AuthCoreSignCallback<T> {
        var value: T? = null
        var error: ErrorInfo? = null
        override fun success(output: T) { value = output }
        override fun failure(errMsg: ErrorInfo) { error = errMsg }
        fun await(): Outcome<T> = also { AuthTestSupport.await<Boolean> { if (value != null || error != null) true else null } }
    }

    class PwdOutcome : MasterPwdServiceCallback {
        var done: Boolean? = null
        var error: ErrorInfo? = null
        override fun success() { done = true }
        override fun failure(errMsg: ErrorInfo) { error = errMsg; done = false }
    }

    /**
     * The master-password sheet's animations are assets (src/main/assets); they are put in
     * Lottie's cache under their asset keys, as the build's resource table doesn't carry assets.
     */
    fun loadPasswordSheetAnimations() {
        for (name in listOf("jiami_light.json", "jiami_dark.json")) {
            val json = java.io.File(System.getProperty("user.dir"), "../src/main/assets/$name").readText()
            com.airbnb.lottie.LottieCompositionFactory.fromJsonStringSync(json, "asset_$name")
        }
    }

    /** Logs a new user in with a JWT; the wallet of the current chain is created on the way. */
    fun loginWithJwt(): UserInfo {
        val outcome = Outcome<UserInfo>()
        AuthCore.connect(jwt(), outcome)
        outcome.await()
        outcome.error?.let { throw AssertionError("login failed: ${it.code} ${it.message}") }
        return outcome.value!!
    }
}
