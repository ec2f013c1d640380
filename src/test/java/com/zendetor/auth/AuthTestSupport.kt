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
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.gui.DualViewModelBottomSheet
import com.zendetor.gui.GasFeeViewModel
import com.zendetor.gui.R
import com.zendetor.gui.TransInfoEvmBinding
import com.zendetor.gui.ui.send.WalletSendActivity
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.ui.token_detail.WalletTokenDetailActivity
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterEvmFragment
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import com.zendetor.gui.ui.wallet.fragment.WalletTokensFragment
import kotlinx.coroutines.runBlocking
import network.particle.auth.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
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

    /**
     * A replacement server of the test's own that mines a block every [seconds]: the setting
     * (StubServer.BLOCK_SECONDS) is set only while it starts, and [stopBlocks] ends the server after
     * the test, so the other tests' servers mine at once.
     */
    fun startBlocksEvery(seconds: Int): StubServer {
        System.setProperty(StubServer.BLOCK_SECONDS, "$seconds")
        return StubServer.start().also { blocks = it; System.clearProperty(StubServer.BLOCK_SECONDS) }
    }

    private var blocks: StubServer? = null

    fun stopBlocks() {
        blocks?.stop()
        blocks = null
    }

    /** From the home's Send: [amount] of the coin to [to] (an AuthCore wallet then asks on its sign sheet). */
    fun sendFromTheHome(home: WalletMainFragment, to: String, amount: String) {
        awaitTheCoinRow()
        home.binding.btnSend.performClick()
        val send = open(WalletSendActivity::class.java).supportFragmentManager.findFragmentById(R.id.container) as WalletEvmSendFragment
        await { send.tokenInfo }
        send.binding.etAddress.setText(to)
        send.binding.etSendAmount.setText(amount)
        await { send.gasLimit.takeIf { it > 0 } }
        send.binding.mcvSend.performClick()
    }

    /** From the home: the coin's row, its records' "Out" tab and the payment [hash] there; returns the detail that opens. */
    fun openFromTheOutTab(home: WalletMainFragment, hash: String): WalletTokenTransDetailEvmActivity {
        val tokens = home.childFragmentManager.fragments.filterIsInstance<WalletTokensFragment>().single()
        val list = await { tokens.binding.recyclerView.takeIf { it.adapter === tokens.adapter } } // the loading skeleton gone
        tap(list, await { tokens.adapter.snapshot().items.indexOfFirst { it.tokenInfo.address == Constants.NATIVE }.takeIf { it >= 0 } })
        val records = open(WalletTokenDetailActivity::class.java)
        val detail = await { records.supportFragmentManager.fragments.filterIsInstance<WalletTokenDetailEvmFragment>().firstOrNull() }
        await { runCatching { detail.pageAdapter }.getOrNull() }
        detail.binding.viewPager.currentItem = 1
        val out = detail.pageAdapter.getItem(1) as WalletTokenTransFilterEvmFragment
        tap(out.binding.recyclerView, await { out.getAdapter().snapshot().items.indexOfFirst { it.hash.equals(hash, true) }.takeIf { it >= 0 } })
        return open(WalletTokenTransDetailEvmActivity::class.java)
    }

    private fun tap(list: RecyclerView, row: Int) {
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    /** Whether the detail offers speed up and cancel: both cards shown, with a size. */
    fun offersSpeedUpAndCancel(detail: WalletTokenTransDetailEvmActivity): Boolean = with(detail.binding) {
        llActions.visibility == View.VISIBLE && listOf(mcvSpeedUp, mcvCancel).all { it.isShown && it.width > 0 && it.height > 0 }
    }

    /** The detail's status and hash, each as shown (null where hidden). */
    fun statusAndHash(detail: WalletTokenTransDetailEvmActivity): List<String?> = with(detail.binding as TransInfoEvmBinding) {
        listOf(tvStatus, tvFromAddressValue).map { view -> view.text.toString().takeIf { rlContainer.isShown && view.isShown } }
    }

    /** The detail's gas sheet: its tip raised by one gwei, its max fee by a gwei at a time until the sheet takes it, saved. */
    fun raiseTheFeesOnTheGasSheet(detail: WalletTokenTransDetailEvmActivity) {
        val sheet = await { detail.supportFragmentManager.fragments.filterIsInstance<DualViewModelBottomSheet>().firstOrNull()?.dialog as GasFeeViewModel? }
        sheet.binding.ivTipAdd.performClick()
        repeat(50) { if (!sheet.binding.btSave.isEnabled) sheet.binding.ivMaxTipAdd.performClick() }
        check(sheet.binding.btSave.isEnabled) { "the gas sheet's Save is off" }
        sheet.binding.btSave.performClick()
    }

    fun today(): String = SimpleDateFormat("yyyy/MM/dd").format(Date())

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
