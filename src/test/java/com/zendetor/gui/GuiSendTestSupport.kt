package com.zendetor.gui

import android.os.Looper
import android.view.View
import com.ixririo.adapter.SolanaConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.ApiTestSupport
import com.zendetor.base.Env
import com.zendetor.connect.ParticleConnect
import com.zendetor.connect.ParticleConnectTestSupport
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.p2p.solanaj.core.Account
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import stubs.server.StubServer
import java.time.Duration

/**
 * Set-up of the send and receive screen tests: the replacement server, the SDK and the wallet UI
 * on the test application with the local EVM and Solana adapters, and a wallet imported from a
 * fresh key and selected, whose token rows are loaded as the wallet's home screen loads them.
 */
object GuiSendTestSupport {
    fun login(chain: ChainInfo = ChainInfo.Ethereum): String {
        System.setProperty(StubServer.PROPERTY, ApiTestSupport.server.baseUrl)
        ParticleConnectTestSupport.reset()
        val app = RuntimeEnvironment.getApplication()
        val evm = EVMConnectAdapter()
        val solana = SolanaConnectAdapter()
        ParticleConnect.init(app, Env.DEV, chain) { listOf(evm, solana) }
        ParticleWallet.init(app)
        return runBlocking {
            val account = if (chain.isEvmChain()) {
                evm.importWalletFromPrivateKey(ApiTestSupport.newKey().ecKeyPair.privateKey.toString(16))
            } else {
                solana.importWalletFromPrivateKey(Base58Utils.encode(Account(java.security.SecureRandom().generateSeed(32)).secretKey))
            }
            ParticleWallet.setWallet(account.publicAddress, if (chain.isEvmChain()) evm else solana)
            TokenListLoader.fetchTokenList(null)
            TokenListLoader2.loadWalletTokens(null)
            account.publicAddress
        }
    }

    /** A tap, past the one-second window in which the screens' safe click listeners drop taps. */
    fun click(view: View) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1100))
        view.performClick()
    }

    /**
     * Runs the main looper, its clock going with the real one, until [value] gives non-null: the
     * screens' coroutines end there.
     */
    fun <T> await(timeoutMs: Long = 15_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
