/*
 * Checks that a WalletConnect pairing link opened in the wallet's main screen starts the approve
 * dialog with the dApp's proposal. The setup runs in a fixed order. The shared relay is cleared
 * and the auth and API stubs are set. The connect layer is initialised and logged in with a JWT.
 * The wallet is then bound to that account before WalletConnect is initialised. After that the
 * dApp side publishes a proposal on a fresh pairing, and the pairing URI goes to the main screen
 * as a VIEW intent.
 */
package com.zendetor.gui

import android.content.Intent
import android.net.Uri
import auth.core.adapter.AuthCoreAdapter
import auth.core.adapter.ConnectConfigJWT
import com.alvalix.common.ConnectCallback
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.google.gson.Gson
import com.solvetra.adapter.EVMConnectAdapter
import com.walletconnect.android.relay.LocalRelay
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import com.zendetor.api.ApiTestSupport
import com.zendetor.auth.AuthTestSupport
import com.zendetor.base.Env
import com.zendetor.connect.ParticleConnect
import com.zendetor.connect.ParticleConnectTestSupport
import com.zendetor.gui.ui.wallet.WalletMainActivity
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * WalletConnect from the wallet: a dApp's wc: link opened in the wallet (an auth-core wallet, with
 * WalletConnect started by particleWalletConnectInit) brings the dApp's proposal to the approve sheet.
 */
@RunWith(RobolectricTestRunner::class)
class WalletConnectLinkTest {
    @Test
    fun aWcLinkOpensTheApproveSheetWithTheProposal() {
        val app = RuntimeEnvironment.getApplication()
        LocalRelay.clear()
        AuthTestSupport.start()
        // Code that reads StubServer.PROPERTY is given the API stub's base URL.
        System.setProperty(StubServer.PROPERTY, ApiTestSupport.server.baseUrl)
        ParticleConnectTestSupport.reset()
        ParticleConnect.init(app, Env.DEV, ChainInfo.Ethereum) { listOf(AuthCoreAdapter(), EVMConnectAdapter()) }
        val adapter = ParticleConnect.getAdapters().first { it is AuthCoreAdapter }
        // Set only by onConnected; onError leaves it null, so the wait below keeps going until a
        // connect succeeds.
        var connected: Account? = null
        adapter.connect(ConnectConfigJWT(AuthTestSupport.jwt()), object : ConnectCallback {
            override fun onConnected(account: Account) { connected = account }
            override fun onError(error: ConnectError) {}
        })
        val address = AuthTestSupport.await { connected }.publicAddress
        ParticleWallet.init(app)
        runBlocking { ParticleWallet.setWallet(address, adapter) }
        ParticleWallet.particleWalletConnectInit("project", "Wallet", "https://wallet.example", "wallet", "https://wallet.example/icon.png", "particlewallet://")

        val pairing = LocalRelay.createPairing()
        // The error callback rethrows, so a failed proposal fails the test here instead of
        // surfacing later as a wait that never ends.
        SignClient.connect(Sign.Params.Connect(
            namespaces = mapOf("eip155" to Sign.Model.Namespace.Proposal(listOf("eip155:1"), listOf("personal_sign"), listOf("chainChanged"))),
            pairing = pairing), {}, { throw it.throwable })
        // The pairing URI reaches the screen the way a tapped link would.
        Robolectric.buildActivity(WalletMainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(pairing.uri))).setup()

        // The main screen may start other activities first; only one whose component is the dialog
        // activity ends the wait.
        val started = AuthTestSupport.await {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == WalletConnectDialogActivity::class.java.name }
        }
        // The dialog carries the proposal as Gson JSON under DATA_KEY, so it is read back the same
        // way and compared with the pairing topic and chain sent above.
        val proposal = Gson().fromJson(started.getStringExtra("DATA_KEY"), Sign.Model.SessionProposal::class.java)
        assertEquals(pairing.topic, proposal.pairingTopic)
        assertEquals(listOf("eip155:1"), proposal.requiredNamespaces["eip155"]!!.chains)
    }
}
