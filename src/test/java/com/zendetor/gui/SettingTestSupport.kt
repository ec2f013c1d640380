/*
 * Shared setup for the settings and WalletConnect tests. start points the stub server property at
 * the test API server, resets and restarts ParticleConnect with local EVM and Solana adapters, and
 * selects OWNER. loginParticle instead starts the SDK with only an AuthCoreAdapter, connects it
 * with a test JWT, and selects the resulting address. proposeFromDApp runs a dApp-side connect in
 * the same process, pairs the wallet with its URI, and returns the first session proposal the
 * wallet delegate receives. Every wait goes through await, which advances the Robolectric main
 * looper so that callbacks posted there get to run.
 */
package com.zendetor.gui

import android.os.Looper
import auth.core.adapter.AuthCoreAdapter
import auth.core.adapter.ConnectConfigJWT
import com.alvalix.common.ConnectCallback
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.zendetor.auth.AuthTestSupport
import com.alvalix.common.ConnectManager
import com.alvalix.common.ConnectTestSupport
import com.walletconnect.android.relay.LocalRelay
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignInterface
import com.wallet.connect.WalletConnectAdapterManager
import com.zendetor.walletconnect.ParticleWalletConnect
import org.teldevo.ConnectLogic
import com.ixririo.adapter.SolanaConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.ApiTestSupport
import com.zendetor.base.Env
import com.zendetor.connect.ParticleConnect
import com.zendetor.connect.ParticleConnectTestSupport
import com.zendetor.base.model.MobileWCWalletName
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import stubs.server.StubServer

/**
 * The wallet screens of the settings part run on the replacement server with the SDK and the
 * wallet UI started (local EVM and Solana adapters), and one imported EVM wallet selected.
 */
object SettingTestSupport {
    /**
     * Fixed address that start selects under the EVMConnect wallet name; no key for it is created
     * here.
     */
    const val OWNER = "0x1111111111111111111111111111111111111111"

    fun start(chain: ChainInfo = ChainInfo.Ethereum) {
        // The property is set before ParticleConnect.init, so anything that reads it from then on
        // sees the test server's base URL.
        System.setProperty(StubServer.PROPERTY, ApiTestSupport.server.baseUrl)
        // Resetting first makes the following init start from cleared SDK state rather than from
        // whatever an earlier test left.
        ParticleConnectTestSupport.reset()
        ParticleConnect.init(RuntimeEnvironment.getApplication(), Env.DEV, chain) {
            listOf(EVMConnectAdapter(), SolanaConnectAdapter())
        }
        ParticleWallet.init(RuntimeEnvironment.getApplication())
        // This call selects the wallet by the adapter's name string, while loginParticle below
        // passes the adapter object itself.
        runBlocking { ParticleWallet.setWallet(OWNER, MobileWCWalletName.EVMConnect.name) }
        GuiTradeTestSupport.upForASecond()
    }

    /**
     * A user logged in with a JWT through the AuthCore adapter (a Particle wallet), selected in
     * ParticleWallet; returns the wallet's EVM address.
     */
    fun loginParticle(chain: ChainInfo = ChainInfo.Ethereum): String {
        val app = RuntimeEnvironment.getApplication()
        AuthTestSupport.start()
        ParticleConnectTestSupport.reset()
        val adapter = AuthCoreAdapter()
        ParticleConnect.init(app, Env.DEV, chain) { listOf(adapter) }
        ParticleWallet.init(app)
        // The callback writes connected, and the await below polls it until the connection
        // finishes.
        var connected: Account? = null
        adapter.connect(ConnectConfigJWT(AuthTestSupport.jwt()), object : ConnectCallback {
            override fun onConnected(account: Account) { connected = account }
            // Errors are ignored, so a failed connect shows up as the await timing out rather than
            // as an exception here.
            override fun onError(error: ConnectError) {}
        })
        val address = await { connected }.publicAddress
        runBlocking { ParticleWallet.setWallet(address, adapter) }
        GuiTradeTestSupport.upForASecond()
        return address
    }

    /** A dApp (ConnectLogic, in this process) proposes a WalletConnect session; the wallet pairs with its link. */
    fun proposeFromDApp(): Sign.Model.SessionProposal {
        // Clearing the in-process relay drops pairings and messages left by an earlier test.
        LocalRelay.clear()
        ConnectManager.setWalletConnectV2SupportChainInfos(listOf(ChainInfo.Ethereum))
        WalletConnectAdapterManager.init(RuntimeEnvironment.getApplication(), ConnectTestSupport.dApp)
        // The wallet delegate appends every proposal it receives; the caller gets only the first
        // one.
        val proposals = mutableListOf<Sign.Model.SessionProposal>()
        ParticleWalletConnect.setWalletDelegate(object : SignInterface.WalletDelegate {
            override fun onSessionProposal(sessionProposal: Sign.Model.SessionProposal) { proposals.add(sessionProposal) }
            override fun onSessionRequest(sessionRequest: Sign.Model.SessionRequest) {}
            override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {}
            override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {}
            override fun onError(error: Sign.Model.Error) {}
        })
        var uri: String? = null
        // A dApp-side error is rethrown inside its callback, so the test fails at that point
        // rather than waiting for the URI.
        ConnectLogic.connectToWallet(onProposedSequence = { uri = it }, onError = { throw it.throwable })
        // The wallet pairs only once the dApp callback has delivered the URI; await blocks until
        // uri is non-null.
        ParticleWalletConnect.connect(await { uri })
        return await { proposals.firstOrNull() }
    }

    /** Runs the main looper until block gives a value (work on Room's and OkHttp's threads ends there). */
    fun <T> await(timeoutMs: Long = 10_000, block: () -> T?): T {
        // The deadline is fixed once, before the loop, so the whole wait, and not each pass, is
        // limited to timeoutMs.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Each pass first advances the main looper by 50 ms of virtual time, so posted work
            // runs before block is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Block is checked before the deadline, so it runs at least once even with a timeout
            // of zero; the first non-null value is returned.
            block()?.let { return it }
            // The error message carries the text of the latest toast, or null when none was shown,
            // to help explain why nothing arrived.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast())
            // The real sleep lets background threads make progress between passes, since idling
            // the looper does not advance them.
            Thread.sleep(20)
        }
    }
}
