package com.zendetor.gui

import android.os.Looper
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
    const val OWNER = "0x1111111111111111111111111111111111111111"

    fun start(chain: ChainInfo = ChainInfo.Ethereum) {
        System.setProperty(StubServer.PROPERTY, ApiTestSupport.server.baseUrl)
        ParticleConnectTestSupport.reset()
        ParticleConnect.init(RuntimeEnvironment.getApplication(), Env.DEV, chain) {
            listOf(EVMConnectAdapter(), SolanaConnectAdapter())
        }
        ParticleWallet.init(RuntimeEnvironment.getApplication())
        runBlocking { ParticleWallet.setWallet(OWNER, MobileWCWalletName.EVMConnect.name) }
        GuiTradeTestSupport.upForASecond()
    }

    /** Runs the main looper until block gives a value (work on Room's and OkHttp's threads ends there). */
    fun <T> await(timeoutMs: Long = 10_000, block: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            block()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast())
            Thread.sleep(20)
        }
    }
}
