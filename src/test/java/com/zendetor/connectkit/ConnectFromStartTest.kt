/*
 * Runs the demo app's MainActivity under Robolectric, with the servers DemoTestSupport starts and
 * wallet objects that answer deep links. It follows each login path until WalletMainActivity
 * starts with the connected account. Robolectric only records started activities, so the tests
 * pull each wanted intent off the shadow application, build that activity themselves, and feed
 * results back with receiveResult. walletOpens checks the wallet screen and ParticleWallet's
 * state, and signThroughTheWallet then signs through the adapter mapped to that wallet. Each
 * signature is checked against the account's address.
 */
package com.zendetor.connectkit

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alvalix.common.SignCallback
import com.alvalix.common.controller.RedirectActivity
import com.alvalix.common.eip4361.Web3jSignatureVerifier
import com.alvalix.common.model.ConnectError
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zendetor.auth.AuthCore
import com.zendetor.auth.AuthTestSupport
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.connectkit.ui.login.ConnectKitLoginActivity
import com.zendetor.connectkit.ui.login.ConnectKitLoginFragment
import com.zendetor.connectkit.ui.login.view.CkEmailLoginFragment
import com.zendetor.core.UserInfoStorage
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.ui.login.LoginOptFragment
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginSelectChainActivity
import com.zendetor.gui.ui.wallet.WalletMainActivity
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.stubs.auth.AuthServices
import network.particle.auth.ui.DemoTestSupport
import network.particle.auth.ui.MainActivity
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.p2p.solanaj.core.MnemonicUtils
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.utils.Numeric
import stubs.wallets.EvmWalletApp
import stubs.wallets.PhantomApp
import com.zendetor.gui.R as GuiR

/**
 * The connect part as a new user meets it: from the demo app's start screen, each way of
 * connecting ends in the wallet screen with that account, which then signs through it.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectFromStartTest {
    /**
     * This is the shared application, whose shadow records every startActivity call made by any
     * activity in these tests.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        DemoTestSupport.startServers()
        DemoTestSupport.resetSdk()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        UserInfoStorage.clearUserData() // no one signed in from an earlier test
    }

    /**
     * Polls until the lambda returns non-null and hands back that value. Most asynchronous steps
     * here wait this way instead of idling for a fixed time.
     */
    private fun <T> await(value: () -> T?): T = AuthTestSupport.await(value = value)

    /**
     * Collects the whole fragment tree below parent depth-first, each fragment before its
     * children, because the login sections sit inside nested child fragment managers.
     */
    private fun fragments(parent: Fragment): List<Fragment> =
        parent.childFragmentManager.fragments.flatMap { listOf(it) + fragments(it) }

    /** The next activity Android is asked to start whose class is [type]. */
    private fun started(type: Class<*>): Intent = await {
        // Drains the started-activity queue and skips intents for other classes. Skipped intents
        // are consumed and cannot be read again.
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    }

    /** The wallet screen opens on the connected account. */
    private fun walletOpens(address: String, walletName: String) {
        // Robolectric does not launch the recorded intent, so the wallet screen is built from it
        // here. The isFinishing check confirms the screen accepted that intent and stayed open.
        val wallet = Robolectric.buildActivity(WalletMainActivity::class.java, started(WalletMainActivity::class.java)).setup().get()
        assertFalse(wallet.isFinishing)
        // Both sides are lower-cased, so a mixed-case and a lower-case form of the same address
        // compare equal.
        assertEquals(address.lowercase(), ParticleWallet.getWalletAddress().lowercase())
        assertEquals(walletName, ParticleWallet.wallet!!.walletName)
    }

    /** A message signed by the adapter the open wallet uses. */
    private fun signThroughTheWallet(message: String, deliver: () -> Unit = {}): String {
        // result holds either the signature string or the ConnectError. If an error came back, the
        // final cast to String throws ClassCastException and the test fails.
        var result: Any? = null
        WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!.signMessage(ParticleWallet.getWalletAddress(), message, object : SignCallback {
            override fun onSigned(signature: String) { result = signature }
            override fun onError(error: ConnectError) { result = error }
        })
        // deliver runs after the request has gone out, so a wallet that answers by deep link can
        // reply before the wait starts.
        deliver()
        return await { result } as String
    }

    /** These buttons ignore a click within a second of the device's start (and of the last click). */
    private fun safeClick(view: View) {
        // Advancing the main looper clock by two seconds clears that one-second window before each
        // click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        view.performClick()
    }

    /** "More": the login list, and a tap on one of its rows. */
    private fun fromTheLoginList(row: Int) {
        // Clicking the "more" icon adds the login list as a fragment of MainActivity. The wait
        // returns the list's view once it exists, so a row can be found in it.
        main.binding.ivOther.performClick()
        val list = await { main.supportFragmentManager.fragments.filterIsInstance<LoginOptFragment>().firstOrNull()?.view }
        list.findViewById<View>(row).performClick()
    }

    @Test
    fun connectKitSheetLogsInByEmailCodeAndOpensTheWallet() {
        main.binding.rlLoginWithConnectKit.performClick()
        // The login sheet runs in its own activity. It is built from the recorded intent so that
        // its fragments can be driven.
        val kit = Robolectric.buildActivity(ConnectKitLoginActivity::class.java, started(ConnectKitLoginActivity::class.java)).setup().get()
        val sheet = await { kit.supportFragmentManager.findFragmentByTag("login") as ConnectKitLoginFragment? }
        val email = await { fragments(sheet).filterIsInstance<CkEmailLoginFragment>().firstOrNull()?.takeIf { it.view != null } }
        email.requireView().findViewById<EditText>(R.id.etEmail).setText("new.user@demo.example")
        email.requireView().findViewById<View>(R.id.mcvEmailContinue).performClick()
        AuthCore.sendCode("cloudflare-token") // the human check passed
        // AuthServices keeps the last code issued for each address, so the test reads back the
        // code for this email.
        val code = await { AuthServices.lastCode("new.user@demo.example") }
        val dialog = await { email.childFragmentManager.findFragmentByTag("CkConfirmVerificationCodeFragment")?.view }
        // No button is clicked after typing, so filling the code field is what submits it.
        dialog.findViewById<EditText>(R.id.etCode).setText(code)

        // The sign-in service makes the user's wallets after the code is accepted.
        val address = await { AuthCore.userInfo?.wallets?.firstOrNull { it.chainName == "evm_chain" }?.publicAddress?.ifEmpty { null } }
        // The wait above ends only once the user's EVM wallet entry has a non-empty address. That
        // address is the one the wallet screen must show.
        walletOpens(address, MobileWCWalletName.AuthCore.name)
        assertTrue(kit.isFinishing) // the sheet has closed
    }

    @Test
    fun metaMaskFromTheLoginListConnectsOpensTheWalletAndSigns() {
        // Marking the EVM wallet app's package as installed sends the login row to the app link.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "io.metamask" })
        val metaMask = EvmWalletApp("MetaMask")
        fromTheLoginList(GuiR.id.rlLoginMetamask)
        // The test waits for a deep link in the wallet's own scheme and hands it to the wallet
        // object, which answers the connection request.
        metaMask.open(await { shadowOf(app).nextStartedActivity?.data?.takeIf { it.scheme == "metamask" } })

        walletOpens(metaMask.address, MobileWCWalletName.MetaMask.name)
        // The message is sent as 0x hex of its UTF-8 bytes. The signature is then verified against
        // the plain text and the wallet's address.
        val signature = signThroughTheWallet(Numeric.toHexString("hello".toByteArray()))
        assertTrue(Web3jSignatureVerifier.verifySignature(metaMask.address, signature, "hello"))
    }

    @Test
    fun phantomFromTheLoginListConnectsOpensTheWalletAndSigns() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "app.phantom" })
        val phantom = PhantomApp()
        // Android opens Phantom's link, and then Phantom's answer in RedirectActivity.
        val roundTrip = {
            val link = await { shadowOf(app).nextStartedActivity?.data?.takeIf { it.host == "phantom.app" } }
            Robolectric.buildActivity(RedirectActivity::class.java, Intent(Intent.ACTION_VIEW, phantom.open(link))).create()
        }
        fromTheLoginList(GuiR.id.rlLoginPhantom)
        // Each request to the Solana wallet leaves as a link and comes back through
        // RedirectActivity. So roundTrip runs once here to connect and again inside the signing
        // call.
        roundTrip()

        walletOpens(phantom.address, MobileWCWalletName.Phantom.name)
        // The message goes out as Base58 of its bytes. The deliver hook carries the signing
        // request through one more round trip before the wait.
        val signature = signThroughTheWallet(Base58Utils.encode("hello".toByteArray())) { roundTrip() }
        val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!
        // For this wallet, the signature is verified through the adapter's own verify method.
        assertTrue(adapter.verify(phantom.address, signature, "hello"))
    }

    @Test
    fun walletConnectFromTheLoginListShowsAQrThatAWalletPairsWith() {
        val wallet = EvmWalletApp("Trust")
        fromTheLoginList(GuiR.id.rlLoginWalletConnect)
        // The QR bitmap is read pixel by pixel into a ZXing luminance source and decoded as a scan
        // would be. The pairing text then reaches the wallet object wrapped in a wc scan link.
        val tab = await { main.supportFragmentManager.fragments.filterIsInstance<WalletConnectTabFragment>().firstOrNull() }
        val qr = await { (tab.view?.findViewById<ImageView>(GuiR.id.ivQr)?.drawable as? BitmapDrawable)?.bitmap }
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val scanned = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        wallet.open(Uri.parse("wc://scan?uri=" + Uri.encode(scanned)))

        // The wallet object approves the pairing, and the wallet screen must open on that wallet's
        // address.
        walletOpens(wallet.address, MobileWCWalletName.WalletConnect.name)
    }

    @Test
    fun phantomsLinkCarriesTheClusterOfTheChosenSolanaChain() {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "app.phantom" })
        // Reads the cluster query parameter from the next link sent to the Solana wallet's host.
        val cluster = { await { shadowOf(app).nextStartedActivity?.data?.takeIf { it.host == "phantom.app" } }.getQueryParameter("cluster") }
        fromTheLoginList(GuiR.id.rlLoginPhantom) // the demo's Ethereum becomes Solana mainnet first
        assertEquals("mainnet-beta", cluster())
        // Switching to devnet before the second tap changes the cluster the new link carries.
        ParticleNetwork.setChainInfo(ChainInfo.SolanaDevnet)
        fromTheLoginList(GuiR.id.rlLoginPhantom)
        assertEquals("devnet", cluster())
    }

    @Test
    fun privateKeyEntryMakesASolanaWalletThatSigns() {
        fromTheLoginList(GuiR.id.rlLoginPrivateKey)
        // Private-key login is started for a result from MainActivity. Its request is taken from
        // the main activity's shadow, and the result is fed back by hand later.
        val request = await { shadowOf(main).nextStartedActivityForResult }.intent
        val login = Robolectric.buildActivity(PrivateKeyLoginActivity::class.java, request).setup().get()
        // The network row offers EVM or Solana; the user picks Solana.
        safeClick(login.binding.rlChooseNetwork)
        // The chain chooser also answers by result. Its result code and intent are passed back to
        // the login screen by hand.
        val choose = await { shadowOf(login).nextStartedActivityForResult }
        val chooser = Robolectric.buildActivity(PrivateKeyLoginSelectChainActivity::class.java, choose.intent).setup().get()
        safeClick(chooser.binding.rlChainSol)
        shadowOf(login).receiveResult(choose.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)

        // A fresh mnemonic is used on each run. The expected address comes from the same words
        // through the first BIP44 account, index 0.
        val words = MnemonicUtils.generateMnemonic()
        login.binding.etWalletName.setText("Sol savings")
        login.binding.etPrivateKey.setText(words.joinToString(" "))
        safeClick(login.binding.btLogin)
        // The login screen finishes once the key is accepted. Only then are its result code and
        // intent final, ready to pass to MainActivity.
        await { login.takeIf { it.isFinishing } }
        shadowOf(main).receiveResult(request, shadowOf(login).resultCode, shadowOf(login).resultIntent)

        val address = org.p2p.solanaj.core.Account.fromBip44Mnemonic(words, 0).publicKey.toBase58()
        walletOpens(address, MobileWCWalletName.SolanaConnect.name)
        val signature = signThroughTheWallet(Base58Utils.encode("hello".toByteArray()))
        assertTrue(WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)!!.verify(address, signature, "hello"))
    }
}
