/*
 * Drives ParticleConnectKit's login sheet end to end under Robolectric. connect records a start of
 * ConnectKitLoginActivity; the test builds that activity from the intent, waits for its "login"
 * fragment, then clicks rows, list items and dialogs inside nested child fragments. Outcomes reach
 * the shared callback, which stores either the wallet name with its account or a ConnectError in
 * result, and each test waits on that field. The email, phone and social tests first start the
 * auth test services. A screen turn is imitated by recreating the stored host controller.
 */
package com.zendetor.connectkit

import android.app.Application
import android.content.pm.PackageInfo
import android.view.View
import android.graphics.drawable.BitmapDrawable
import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import auth.core.adapter.AuthCoreAdapter
import com.alvalix.common.ConnectKitCallback
import com.alvalix.common.ConnectTestSupport
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.chad.library.adapter.base.BaseQuickAdapter
import com.wallet.connect.adapter.MetaMaskConnectAdapter
import com.wallet.connect.adapter.WalletConnectAdapter
import com.zendetor.auth.AuthCore
import com.zendetor.auth.AuthTestSupport
import com.zendetor.base.Env
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ParticleNetworkTestSupport
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.ui.login.ConnectKitLoginActivity
import com.zendetor.connectkit.ui.login.ConnectKitLoginFragment
import com.zendetor.connectkit.ui.login.dialog.CkConfirmVerificationCodeFragment
import com.zendetor.connectkit.ui.login.dialog.CkLoginStatusFragment
import com.zendetor.connectkit.ui.login.dialog.WalletConnectTabFragment
import com.zendetor.connectkit.ui.login.view.CkEmailLoginFragment
import com.zendetor.connectkit.ui.login.view.CkSocialLoginFragment
import com.zendetor.connectkit.ui.login.dialog.CkSocialListFragment
import com.zendetor.connectkit.ui.login.adapter.SupportLoginTypeItem
import com.zendetor.connectkit.utils.recentSocial
import com.zendetor.auth.controller.AuthCoreWebActivity
import java.net.HttpURLConnection
import java.net.URL
import com.zendetor.connectkit.ui.login.view.CkEmailPhoneLoginFragment
import com.zendetor.connectkit.ui.login.view.CkPhoneLoginFragment
import com.zendetor.base.data.CountryInfo
import com.zendetor.connectkit.utils.recentWalletConnected
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.zendetor.stubs.auth.AuthServices
import com.zendetor.connectkit.ui.login.view.CkWalletConnectFragment
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.wallets.EvmWalletApp

@RunWith(RobolectricTestRunner::class)
class ParticleConnectKitTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * result starts as null in each test, since JUnit makes a new instance per test method, and
     * the callback overwrites it.
     */
    private var result: Any? = null
    /**
     * One callback serves every sheet. onConnected stores a pair and onError stores the error, so
     * each test casts result to the type it expects.
     */
    private val callback = object : ConnectKitCallback {
        override fun onConnected(walletName: String, account: Account) { result = walletName to account }
        override fun onError(error: ConnectError) { result = error }
    }

    @Before
    fun setUp() {
        // ParticleNetwork is reset and inited for this test's application before ParticleConnect.
        // ParticleConnect's own init takes effect only once per process.
        ParticleNetworkTestSupport.reset()
        ParticleNetwork.init(app, Env.DEV, ChainInfo.Ethereum)
        // ParticleConnect inits once per process: its adapters stay, the app context is this test's.
        ParticleConnect.init(app, Env.DEV, ChainInfo.Ethereum, ConnectTestSupport.dApp) {
            listOf(AuthCoreAdapter(), MetaMaskConnectAdapter(), WalletConnectAdapter())
        }
        ConnectTestSupport.init(app, ChainInfo.Ethereum)
        // The EVM wallet app's package is installed by default, and the store-page test removes it
        // again.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "io.metamask" })
    }

    /**
     * The controller is kept so a test can recreate the activity, imitating a turn, and then find
     * the rebuilt sheet.
     */
    private lateinit var host: org.robolectric.android.controller.ActivityController<ConnectKitLoginActivity>

    /** connect starts the login activity; Android creates it, and it shows the sheet. */
    private fun openSheet(config: ConnectKitConfig): ConnectKitLoginFragment {
        ParticleConnectKit.connect(config, callback)
        // connect only asks Android to start the activity. Robolectric records that intent, and
        // building the activity from it here is what shows the sheet.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ConnectKitLoginActivity::class.java.name, intent.component!!.className)
        host = Robolectric.buildActivity(ConnectKitLoginActivity::class.java, intent).setup()
        val activity = host.get()
        // The sheet is added under the tag "login". The wait covers the case where it is added
        // after setup returns.
        return ConnectTestSupport.await { activity.supportFragmentManager.findFragmentByTag("login") as ConnectKitLoginFragment? }
    }

    /**
     * The base config has the email and wallet options, all four layout flags false, no social
     * providers, and two wallet providers. Tests copy it and change one field at a time.
     */
    private val config = ConnectKitConfig(
        listOf(ConnectOption.EMAIL, ConnectOption.WALLET),
        AdditionalLayoutOptions(false, false, false, false),
        emptyList(),
        listOf(EnableWalletProvider(EnableWallet.MetaMask), EnableWalletProvider(EnableWallet.WalletConnect)),
    )

    @Test
    fun closingTheSheetReportsUserCancel() {
        val sheet = openSheet(config)
        // email row, OR, wallet row
        assertEquals(3, sheet.requireView().findViewById<LinearLayout>(R.id.llMethodPhoneEmail).childCount)
        // Dismissing the sheet without choosing anything reports a ConnectError to the callback,
        // and this test expects code 70001.
        sheet.dismiss()
        assertEquals(70001, (ConnectTestSupport.await { result } as ConnectError).code)
    }

    @Test
    fun turningTheScreenKeepsTheSheetWithEachSectionInItsRow() {
        openSheet(config)
        // recreate destroys and rebuilds the activity with its saved state, as on a turn. The
        // sheet must come back restored, not added a second time.
        host.recreate()
        val sheet = ConnectTestSupport.await { host.get().supportFragmentManager.findFragmentByTag("login") as ConnectKitLoginFragment? }
        val rows = sheet.requireView().findViewById<LinearLayout>(R.id.llMethodPhoneEmail)
        // email row, OR, wallet row, each holding its restored section once
        assertEquals(List(3) { rows.getChildAt(it) }, sheet.childFragmentManager.fragments.map { it.view?.parent })
        // No callback has fired: turning the screen must neither cancel the login nor complete it.
        assertEquals(null, result)
    }

    @Test
    fun walletRowConnectsMetaMaskAndKeepsItAsRecent() {
        val sheet = openSheet(config)
        val wallets = ConnectTestSupport.await {
            sheet.childFragmentManager.fragments.filterIsInstance<CkWalletConnectFragment>().firstOrNull()
        }
        val list = wallets.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // There is one item per enabled wallet provider, in config order, so position 0 is the
        // first provider.
        assertEquals(2, adapter.itemCount)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0)
        // A status dialog tagged "login" appears inside the wallet fragment while the sheet waits
        // for the wallet.
        ConnectTestSupport.await { wallets.childFragmentManager.findFragmentByTag("login") as CkLoginStatusFragment? }

        val wallet = EvmWalletApp("MetaMask")
        // The wallet object receives the deep link the sheet started and approves the connection.
        wallet.open(ConnectTestSupport.await { shadowOf(app).nextStartedActivity }.data!!)
        val (name, account) = ConnectTestSupport.await { result } as Pair<*, *>
        assertEquals("MetaMask", name)
        assertEquals(wallet.address, (account as Account).publicAddress)
        // recentWalletConnected now holds this wallet's name for later sheets.
        assertEquals("MetaMask", recentWalletConnected)
    }

    @Test
    fun turningTheScreenWhileAWalletConnectsStillReportsItsAccount() {
        // The EVM wallet app is picked at position 0, the same as in the test above.
        tapWallet(openSheet(config), 0)
        ConnectTestSupport.await { shadowOf(app).nextStartedActivity } // MetaMask opened before the turn
        // The turn happens while the wallet's answer is still pending, so the answer reaches a
        // rebuilt activity.
        host.recreate()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> throw e } // a crash fails the test
        try {
            val wallet = EvmWalletApp("MetaMask")
            wallet.open(ConnectTestSupport.await { shadowOf(app).nextStartedActivity }.data!!)
            val (name, account) = ConnectTestSupport.await { result } as Pair<*, *>
            assertEquals("MetaMask" to wallet.address, name to (account as Account).publicAddress)
        } finally {
            // The handler is cleared so that it does not carry over to other tests on the same
            // thread.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
    }

    private fun fragments(parent: Fragment): List<Fragment> =
        parent.childFragmentManager.fragments.flatMap { listOf(it) + fragments(it) }

    /** Taps the wallet row's item at [position]. */
    private fun tapWallet(sheet: ConnectKitLoginFragment, position: Int): CkWalletConnectFragment {
        // The whole tree is searched because the wallet fragment can sit below other child
        // fragments.
        val wallets = ConnectTestSupport.await { fragments(sheet).filterIsInstance<CkWalletConnectFragment>().firstOrNull() }
        val list = wallets.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // The adapter's click listener is called directly, with position indexing the list as it
        // is shown.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, position)
        return wallets
    }

    @Test
    fun emailCodeLogsInThroughTheSheet() {
        // The auth test services start before the sheet opens, as in the phone and social tests
        // below.
        AuthTestSupport.start()
        ConnectTestSupport.init(app, ChainInfo.Ethereum)
        // With only the email option, the sheet shows the plain email fragment instead of a
        // combined email-or-phone row.
        val sheet = openSheet(config.copy(connectOptions = listOf(ConnectOption.EMAIL)))
        val email = ConnectTestSupport.await { fragments(sheet).filterIsInstance<CkEmailLoginFragment>().firstOrNull() }
        email.requireView().findViewById<EditText>(R.id.etEmail).setText("kit@demo.example")
        email.requireView().findViewById<View>(R.id.mcvEmailContinue).performClick()
        // AuthCore's human check passes, then the service mails the code.
        ConnectTestSupport.await { shadowOf(app).nextStartedActivity }
        AuthCore.sendCode("cloudflare-token")
        val code = ConnectTestSupport.await { AuthServices.lastCode("kit@demo.example") }
        val dialog = ConnectTestSupport.await {
            email.childFragmentManager.findFragmentByTag("CkConfirmVerificationCodeFragment") as CkConfirmVerificationCodeFragment?
        }
        val view = ConnectTestSupport.await { dialog.view }
        // The resend label shows a countdown, so its text ends in " s" while the timer runs.
        assertTrue(view.findViewById<TextView>(R.id.tvReSendCode).text.endsWith(" s"))
        // Filling in the code field is enough to submit it; no button is clicked.
        view.findViewById<EditText>(R.id.etCode).setText(code)
        val (name, account) = ConnectTestSupport.await { result } as Pair<*, *>
        assertEquals("AuthCore", name)
        // The reported account is the address of the user's evm_chain wallet.
        assertEquals(AuthCore.userInfo!!.wallets.first { it.chainName == "evm_chain" }.publicAddress, (account as Account).publicAddress)
    }

    @Test
    fun walletConnectTabShowsThePairingQrCode() {
        val wallets = tapWallet(openSheet(config), 1)
        // Position 1 is the second wallet provider, and its tab fragment holds the QR image.
        val tab = ConnectTestSupport.await { wallets.childFragmentManager.findFragmentByTag("WalletConnectTabFragment") as WalletConnectTabFragment? }
        // Scanned as a camera sees it on the card: with a white margin around the code, once the code is there.
        val scanned = ConnectTestSupport.await {
            val bitmap = ((tab.view?.findViewById<ImageView>(R.id.ivQr)?.drawable) as? BitmapDrawable)?.bitmap ?: return@await null
            // The bitmap is copied into a white square padded by 60 pixels on each side, giving
            // the decoder a blank border around the code. For example, a 300-pixel bitmap becomes
            // a 420 by 420 array.
            val margin = 60
            val size = bitmap.width + 2 * margin
            val pixels = IntArray(size * size) { android.graphics.Color.WHITE }
            // The offset margin*size+margin puts the bitmap's first pixel 60 rows down and 60
            // columns in, and the stride size keeps each row aligned.
            bitmap.getPixels(pixels, margin * size + margin, size, 0, 0, bitmap.width, bitmap.height)
            try {
                MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(size, size, pixels)))).text
            } catch (e: com.google.zxing.NotFoundException) {
                // NotFoundException means no code is readable yet, so the wait tries again.
                null
            }
        }
        // The decoded text is a pairing URI in the wc: scheme.
        assertTrue(scanned.startsWith("wc:"))

        // A wallet scans it and approves.
        val wallet = EvmWalletApp("Trust")
        // The wallet object takes the URI wrapped in a scan link, as if it came from its camera.
        wallet.open(android.net.Uri.parse("wc://scan?uri=" + android.net.Uri.encode(scanned)))
        val (name, account) = ConnectTestSupport.await { result } as Pair<*, *>
        assertEquals("WalletConnect", name)
        assertEquals(wallet.address, (account as Account).publicAddress)
        assertEquals("WalletConnect", recentWalletConnected)
    }

    /** These buttons ignore a click within a second of the device's start (and of the last click). */
    private fun safeClick(view: View) {
        // Two seconds of main-looper time pass before each click, so the one-second guard never
        // swallows it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        view.performClick()
    }

    @Test
    fun phoneWithAChosenCountryLogsInByCode() {
        AuthTestSupport.start()
        ConnectTestSupport.init(app, ChainInfo.Ethereum)
        // Email and phone together become a single row, which starts on email.
        val sheet = openSheet(config.copy(connectOptions = listOf(ConnectOption.EMAIL, ConnectOption.PHONE)))
        // One email-or-phone row, starting on email; its link switches to phone.
        val row = ConnectTestSupport.await { fragments(sheet).filterIsInstance<CkEmailPhoneLoginFragment>().firstOrNull() }
        safeClick(row.requireView().findViewById(R.id.tvUseLoginType))
        val phone = ConnectTestSupport.await { fragments(row).filterIsInstance<CkPhoneLoginFragment>().firstOrNull()?.takeIf { it.view != null } }
        // Before any country is chosen, the phone fragment shows +1.
        assertEquals("+1", phone.requireView().findViewById<TextView>(R.id.tvCountryCode).text.toString())

        safeClick(phone.requireView().findViewById(R.id.llCountryChoice))
        // The list pops up a moment after the keyboard is hidden.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
        // The country popup is a field of the phone fragment, and the wait returns it once it is
        // showing.
        val popup = ConnectTestSupport.await { phone.popupWindow?.takeIf { it.isShowing } }
        val countries = popup.contentView.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        // The GB entry is found by its code, so the test does not depend on the list's order.
        val uk = countries.data.indexOfFirst { (it as CountryInfo).code == "GB" }
        countries.getOnItemClickListener()!!.onItemClick(countries, popup.contentView, uk)
        // Choosing that entry changes the shown dial code to +44.
        assertEquals("+44", phone.requireView().findViewById<TextView>(R.id.tvCountryCode).text.toString())

        phone.requireView().findViewById<EditText>(R.id.etPhone).setText("7700900123")
        phone.requireView().findViewById<View>(R.id.mcvPhoneContinue).performClick()
        ConnectTestSupport.await { shadowOf(app).nextStartedActivity }
        AuthCore.sendCode("cloudflare-token")
        // The code is looked up by the full number, the dial code joined to the typed digits: +44
        // and 7700900123 give +447700900123.
        val code = ConnectTestSupport.await { AuthServices.lastCode("+447700900123") }
        val dialog = ConnectTestSupport.await {
            phone.childFragmentManager.findFragmentByTag("CkConfirmVerificationCodeFragment")?.view
        }
        dialog.findViewById<EditText>(R.id.etCode).setText(code)
        assertEquals("AuthCore", (ConnectTestSupport.await { result } as Pair<*, *>).first)
    }

    @Test
    fun moreSocialLoginsSheetLogsInWithGoogleAndKeepsItAsRecent() {
        AuthTestSupport.start()
        ConnectTestSupport.init(app, ChainInfo.Ethereum)
        // All nine social providers are enabled, together with the social and wallet options.
        val sheet = openSheet(config.copy(connectOptions = listOf(ConnectOption.SOCIAL, ConnectOption.WALLET), socialProviders = EnableSocialProvider.values().toList()))
        val social = ConnectTestSupport.await { fragments(sheet).filterIsInstance<CkSocialLoginFragment>().firstOrNull() }
        val grid = social.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        // Nine providers: four icons and the "more" button.
        assertEquals(5, grid.itemCount)
        // The "more" button is the one item whose isExpanded is set; every other item leaves it
        // null.
        val more = grid.data.indexOfFirst { (it as SupportLoginTypeItem).isExpanded != null }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // the grid ignores a click within a second
        grid.getOnItemClickListener()!!.onItemClick(grid, social.requireView(), more)
        // The full provider list opens as a child fragment tagged "socialList".
        val list = ConnectTestSupport.await { social.childFragmentManager.findFragmentByTag("socialList") as CkSocialListFragment? }
        val all = ConnectTestSupport.await { list.view }.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        assertEquals(9, all.itemCount)
        // The provider is picked by its name, not by its position in the list.
        all.getOnItemClickListener()!!.onItemClick(all, list.requireView(), all.data.indexOfFirst { (it as SupportLoginTypeItem).supportLoginType.name == "GOOGLE" })

        // AuthCore's OAuth screen opens the provider, which sends the user back to the app.
        val intent = ConnectTestSupport.await { shadowOf(app).nextStartedActivity }
        // Social login goes through AuthCoreWebActivity, which is built here from the recorded
        // intent.
        assertEquals(AuthCoreWebActivity::class.java.name, intent.component?.className)
        val controller = Robolectric.buildActivity(AuthCoreWebActivity::class.java, intent).setup()
        // The test polls while advancing the main looper 100 ms at a time, until the activity
        // starts an ACTION_VIEW intent for result. That intent's data is the provider page.
        val page = ConnectTestSupport.await {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) // its page opens after a short pause
            shadowOf(controller.get()).nextStartedActivityForResult?.intent?.takeIf { it.action == Intent.ACTION_VIEW }
        }.data!!
        // The page is fetched over HTTP with redirects turned off, so the Location header holds
        // the redirect back into the app.
        val connection = URL(page.toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        // newIntent hands that redirect to the existing activity, as Android does with a returning
        // link.
        controller.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(connection.getHeaderField("Location"))))
        assertEquals("AuthCore", (ConnectTestSupport.await { result } as Pair<*, *>).first)
        // recentSocial now holds the chosen provider's name for later sheets.
        assertEquals("GOOGLE", recentSocial)
    }

    @Test
    fun socialWithoutEmailOrPhoneIsShownWhenEmailAndPhoneAreSplit() {
        // Only the third layout flag is true. Even though neither email nor phone is enabled, the
        // social row must still show.
        val sheet = openSheet(config.copy(
            connectOptions = listOf(ConnectOption.SOCIAL, ConnectOption.WALLET),
            additionalLayoutOptions = AdditionalLayoutOptions(false, false, true, false),
            socialProviders = EnableSocialProvider.values().toList()
        ))
        // social row, OR, wallet row
        assertEquals(3, sheet.requireView().findViewById<LinearLayout>(R.id.llMethodPhoneEmail).childCount)
        // The social fragment must be present somewhere in the sheet's tree.
        ConnectTestSupport.await { fragments(sheet).filterIsInstance<CkSocialLoginFragment>().firstOrNull() }
    }

    @Test
    fun walletNotInstalledOpensItsStorePage() {
        // The package added in setUp is removed, so the first wallet counts as not installed.
        shadowOf(app.packageManager).removePackage("io.metamask")
        val sheet = openSheet(config)
        val wallets = ConnectTestSupport.await { fragments(sheet).filterIsInstance<CkWalletConnectFragment>().firstOrNull() }
        val list = wallets.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // Tapping the uninstalled wallet opens a market: link for its package id instead of the
        // app link.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 0)
        assertEquals("market://details?id=io.metamask", shadowOf(app).nextStartedActivity.data.toString())
    }
}
