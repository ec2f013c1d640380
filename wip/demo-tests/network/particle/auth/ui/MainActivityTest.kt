package network.particle.auth.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.login.LoginOptFragment
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import com.zendetor.gui.ui.wallet.WalletMainActivity
import network.particle.auth.R
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The demo's start screen: the SDK start it does and what its buttons open.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() {
        DemoTestSupport.startServers()
        DemoTestSupport.resetSdk()
    }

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
        assertEquals("demo-project-id", ParticleNetwork.getProjectUUID())
        assertEquals(ChainInfo.Ethereum.id, ParticleConnect.chainId)
        val names = ParticleConnect.getAdapters().map { it.name }
        assertTrue(names.containsAll(listOf(MobileWCWalletName.AuthCore.name, MobileWCWalletName.MetaMask.name,
            MobileWCWalletName.Phantom.name, MobileWCWalletName.WalletConnect.name)))
    }

    @Test
    fun adaptersAreOfferedByTheChainTypesTheySupport() {
        start()
        val evm = ParticleConnect.getAdapters(ChainType.EVM).map { it.name }
        val solana = ParticleConnect.getAdapters(ChainType.Solana).map { it.name }
        val both = ParticleConnect.getAdapters(ChainType.EVM, ChainType.Solana).map { it.name }
        assertTrue(MobileWCWalletName.MetaMask.name in evm)
        assertFalse(MobileWCWalletName.MetaMask.name in solana)
        assertTrue(MobileWCWalletName.Phantom.name in solana)
        assertEquals(evm.intersect(solana.toSet()).sorted(), both.sorted())
        assertTrue(ParticleConnect.isAdapterRegister(MobileWCWalletName.MetaMask))
        assertFalse(ParticleConnect.isAdapterRegister(MobileWCWalletName.Trust))
    }

    @Test
    fun chainSwitchReachesConnectAndParticleNetwork() {
        start()
        ParticleConnect.setChain(ChainInfo.Solana)
        assertEquals(ChainType.Solana, ParticleConnect.chainType)
        assertEquals(101L, ParticleConnect.chainId)
        assertEquals(101L, ParticleNetwork.getChainId())
        assertFalse(ParticleNetwork.isEvmChain())
        ParticleConnect.setChain(ChainInfo.Polygon)
        assertEquals(ChainType.EVM, ParticleConnect.chainType)
        assertEquals("polygon", ParticleNetwork.getChainName())
    }

    @Test
    fun loginListButtonShowsTheLoginOptions() {
        val activity = start()
        activity.binding.rlLoginWithConnectKit.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.any { it is LoginOptFragment })
    }

    @Test
    fun privateKeyButtonOpensThePrivateKeyLogin() {
        val activity = start()
        activity.binding.ivOther.performClick()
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
    fun aCancelledPrivateKeyLoginOpensNothing() {
        val activity = start()
        MainActivity.handleActivityResult(activity, ActivityResult(Activity.RESULT_CANCELED, Intent()))
        ShadowLooper.idleMainLooper()
        assertEquals(null, shadowOf(activity.application).nextStartedActivity)
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
    }
}
