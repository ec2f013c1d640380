/*
 * Starts MainActivity under Robolectric after a fresh server start and SDK reset, then clicks each
 * entry of the start screen and checks what it opens, mostly by reading the next intent recorded
 * on the application's shadow. Social login and the no-wallet case finish asynchronously, so those
 * tests run the main looper or wait before they assert. The last tests call the login callback and
 * the activity-result handler directly rather than going through buttons.
 */
package network.particle.auth.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.ApiTestSupport
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.auth.AuthTestSupport
import com.zendetor.auth.controller.AuthCoreWebActivity
import com.zendetor.auth.ui.login.AuthCoreLoginActivity
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.ui.login.ConnectKitLoginActivity
import com.zendetor.core.LoginCallbackHandler
import com.zendetor.core.ThirdpartyAuthState
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R as GuiR
import com.zendetor.gui.ui.login.LoginOptFragment
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import com.zendetor.gui.ui.wallet.PnWalletMainFragment
import com.zendetor.gui.ui.wallet.WalletMainActivity
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import kotlinx.coroutines.runBlocking
import network.particle.auth.R
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Collections

/**
 * The demo's start screen: the SDK start it does and what its buttons open.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        DemoTestSupport.startServers()
        // The reset has to follow the server start and come before each start(), so that the
        // activity's own SDK start runs again with fresh adapters in every test.
        DemoTestSupport.resetSdk()
    }

    /**
     * setup() runs create, start and resume, so the SDK start and the click listeners are already
     * in place when this returns.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startShowsTheButtonsAndStartsTheSdk() {
        val activity = start()
        val binding = activity.binding
        for (view in listOf(binding.rlLoginWithConnectKit, binding.rlLoginWithEmail, binding.cardItemFx,
                binding.ivGoogle, binding.ivApple, binding.ivFacebook, binding.ivTwitter, binding.ivOther)) {
            assertEquals(View.VISIBLE, view.visibility)
            assertTrue(view.hasOnClickListeners())
        }
        assertEquals(activity.getString(R.string.pn_open_wallet), binding.tvItemFx.text.toString())

        // The SDK is started as a host app starts it, from the manifest's meta-data.
        assertTrue(ParticleNetwork.isSdkInitialized())
        // The id and the chain come from the demo's manifest meta-data, so changing either there
        // breaks these checks.
        assertEquals("demo-project-id", ParticleNetwork.getProjectUUID())
        assertEquals(ChainInfo.Ethereum.id, ParticleConnect.chainId)
        val names = ParticleConnect.getAdapters().map { it.name }
        assertTrue(names.containsAll(listOf(MobileWCWalletName.AuthCore.name, MobileWCWalletName.MetaMask.name,
            MobileWCWalletName.Phantom.name, MobileWCWalletName.WalletConnect.name)))
    }

    @Test
    fun connectKitButtonOpensTheConnectKitSheet() {
        val activity = start()
        activity.binding.rlLoginWithConnectKit.performClick()
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(ConnectKitLoginActivity::class.java.name, started.component?.className)
    }

    @Test
    fun emailButtonOpensTheAuthCoreLogin() {
        val activity = start()
        activity.binding.rlLoginWithEmail.performClick()
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(AuthCoreLoginActivity::class.java.name, started.component?.className)
    }

    @Test
    fun socialIconsLogInWithTheirAccount() {
        val activity = start()
        activity.binding.ivApple.performClick()
        val app = shadowOf(activity.application)
        var started: Intent? = null
        // The Apple login starts its activity asynchronously: the loop runs the main looper and
        // polls up to 100 times, 50 ms apart, which allows about five seconds before the assertion
        // sees null.
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper()
            started = app.nextStartedActivity
            if (started != null) break
            Thread.sleep(50)
        }
        assertEquals(AuthCoreWebActivity::class.java.name, started?.component?.className)
        // The web login screen alone does not say which provider was chosen; the shared auth state
        // shows that the click passed "apple".
        assertEquals("apple", ThirdpartyAuthState.authType)
    }

    @Test
    fun moreButtonShowsTheLoginList() {
        val activity = start()
        activity.binding.ivOther.performClick()
        // The fragment transaction is only committed once the main looper runs, so the fragment
        // list would be empty without this idle.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.any { it is LoginOptFragment })
    }

    @Test
    fun theLoginListsPrivateKeyEntryOpensThePrivateKeyLoginOnAnEvmChain() {
        val activity = start()
        // The chain is set to Solana first so that the isEvmChain check below shows that the
        // callback switched to an EVM chain itself.
        ParticleNetwork.setChainInfo(ChainInfo.Solana)
        LoginCallbackHandler(activity).onLoginConnect(MobileWCWalletName.EVMConnect.name)
        assertTrue(ParticleNetwork.isEvmChain())
        // This intent is read from the activity's shadow, not from the application's, because the
        // callback starts the screen from the activity it was given.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PrivateKeyLoginActivity::class.java.name, started.component?.className)
    }

    @Test
    fun openWalletButtonOpensTheWalletScreen() {
        val activity = start()
        activity.binding.cardItemFx.performClick()
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(WalletMainActivity::class.java.name, started.component?.className)
    }

    @Test
    fun openWalletWithNoWalletEndsTheWalletScreen() {
        // what would end the app on a phone: an exception reaching a thread's uncaught-exception handler
        val crashes = Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // All uncaught exceptions are collected in the list instead of ending the run; the
        // previous handler is restored in finally, even when an assertion fails.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val activity = start()
            activity.binding.cardItemFx.performClick()
            val wallet = Robolectric.buildActivity(WalletMainActivity::class.java, shadowOf(activity.application).nextStartedActivity).setup().get()
            // No wallet is set yet, so the wallet screen is expected to finish itself; the lambda
            // gives true once it is finishing, and null until then.
            AuthTestSupport.await { wallet.isFinishing.takeIf { it } }

            // a later login, then "Open wallet": that wallet's home
            val adapter = ParticleConnect.getAdapters().filterIsInstance<EVMConnectAdapter>().first()
            // runBlocking bridges to the adapter's import call; the imported wallet is then made
            // current, so the next Open wallet click has a wallet to show.
            val address = runBlocking {
                adapter.importWalletFromPrivateKey(ApiTestSupport.newKey().ecKeyPair.privateKey.toString(16)).publicAddress.also { ParticleWallet.setWallet(it, adapter) }
            }
            activity.binding.cardItemFx.performClick()
            // The home screen sits two fragments deep: PnWalletMainFragment in container, and
            // WalletMainFragment inside it in flContainer.
            val frame = AuthTestSupport.open(WalletMainActivity::class.java).supportFragmentManager.findFragmentById(GuiR.id.container) as PnWalletMainFragment
            val home = frame.childFragmentManager.findFragmentById(GuiR.id.flContainer) as WalletMainFragment
            // The shown address is compared without regard to case, so either letter case of the
            // same address passes.
            AuthTestSupport.await { home.binding.tvAddress.text.toString().takeIf { it.equals(address, true) } }
            // An empty list means that neither the no-wallet exit nor the later reopening let an
            // exception escape to a thread.
            assertEquals(listOf<Throwable>(), crashes.toList())
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun anImportedWalletIsOpenedAndACancelledImportOpensNothing() {
        val activity = start()
        // A cancelled result starts nothing, so nextStartedActivity is null.
        MainActivity.handleActivityResult(activity, ActivityResult(Activity.RESULT_CANCELED, Intent()))
        assertEquals(null, shadowOf(activity.application).nextStartedActivity)

        val wallet = WalletInfo.createETHImportWallet(ADDRESS, ChainInfo.Ethereum.name, ChainInfo.Ethereum.id, 1, "demo")
        val data = Intent().putExtra("PRIVATE_KEY_LOGIN_CHAIN_WALLET", wallet)
        // Only an OK result that carries a WalletInfo under this extra key opens the wallet
        // screen.
        MainActivity.handleActivityResult(activity, ActivityResult(Activity.RESULT_OK, data))
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(WalletMainActivity::class.java.name, started.component?.className)
    }

    private companion object {
        const val ADDRESS = "0x9fB29AAc15b9A4B7F17c3385939b007540f4d791"
    }
}
