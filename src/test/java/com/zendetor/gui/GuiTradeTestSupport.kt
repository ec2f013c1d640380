package com.zendetor.gui

import android.os.Looper
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.ApiTestSupport
import com.zendetor.base.Env
import com.zendetor.connect.ParticleConnect
import com.zendetor.connect.ParticleConnectTestSupport
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import stubs.server.StubServer

/**
 * Set-up of the token, swap, bridge and batch screen tests: the replacement server, the SDK on
 * the test application, and a wallet imported from a fresh private key through the EVM adapter
 * and selected in ParticleWallet, as a user who logged in by private key.
 */
object GuiTradeTestSupport {
    fun login(chain: ChainInfo = ChainInfo.Ethereum): String {
        val stub = ApiTestSupport.server
        ParticleConnectTestSupport.reset()
        System.setProperty(StubServer.PROPERTY, stub.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val adapter = EVMConnectAdapter()
        ParticleConnect.init(app, Env.DEV, chain) { listOf(adapter) }
        ParticleWallet.init(app)
        val key = ApiTestSupport.newKey()
        upForASecond()
        return runBlocking {
            val account = adapter.importWalletFromPrivateKey(key.ecKeyPair.privateKey.toString(16))
            ParticleWallet.setWallet(account.publicAddress, adapter)
            account.publicAddress
        }
    }

    /**
     * Moves the clock of the freshly booted test device past its first second: the screens' safe
     * click listeners drop clicks that come less than a second after the clock's start.
     */
    fun upForASecond() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Runs the main looper until [value] gives non-null: coroutines of the screens end there. */
    fun <T> await(timeoutMs: Long = 10_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast())
    }
}
