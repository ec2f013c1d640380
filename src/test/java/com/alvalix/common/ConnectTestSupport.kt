package com.alvalix.common

import android.app.Application
import android.os.Looper
import com.alvalix.common.model.Chain
import com.zendetor.base.model.ChainType
import com.zendetor.base.model.DAppMetadata
import network.particle.chains.ChainInfo
import org.robolectric.Shadows.shadowOf

/**
 * Shared set-up of the connect tests: ConnectManager on the test application, and waiting for
 * callbacks that arrive through the IO dispatcher and then the main looper.
 */
object ConnectTestSupport {
    val dApp = DAppMetadata("project", "Demo dApp", "https://demo.example/icon.png", "https://demo.example", "demo", "particlewallet://")

    fun init(app: Application, chain: ChainInfo) {
        val type = if (chain.isEvmChain()) ChainType.EVM else ChainType.Solana
        ConnectManager.init(app, chain, Chain(chain.id, type), dApp, true)
    }

    fun <T> await(timeoutMs: Long = 10_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
