package com.zendetor.gui

import android.os.Looper
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.ApiTestSupport
import com.zendetor.api.evm
import com.zendetor.base.Env
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.connect.ParticleConnectTestSupport
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Credentials
import stubs.server.StubServer
import java.math.BigInteger

/**
 * Set-up of the wallet home, token detail and transaction detail tests: the replacement server,
 * the SDK and ParticleWallet on the test application, and (for [login]) a wallet imported from a
 * fresh private key through the EVM adapter and selected with ParticleWallet.setWallet.
 */
object GuiTokenTestSupport {
    val server: StubServer get() = ApiTestSupport.server

    fun start(chain: ChainInfo = ChainInfo.Ethereum): EVMConnectAdapter {
        ParticleConnectTestSupport.reset()
        System.setProperty(StubServer.PROPERTY, server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val adapter = EVMConnectAdapter()
        ParticleConnect.init(app, Env.DEV, chain) { listOf(adapter) }
        ParticleWallet.init(app)
        return adapter
    }

    fun login(chain: ChainInfo = ChainInfo.Ethereum): Credentials {
        val adapter = start(chain)
        val key = ApiTestSupport.newKey()
        runBlocking {
            val account = adapter.importWalletFromPrivateKey(key.ecKeyPair.privateKey.toString(16))
            ParticleWallet.setWallet(account.publicAddress, adapter)
        }
        return key
    }

    /** Sends a signed EIP-1559 transaction of [key] to the server; returns its hash. */
    fun send(key: Credentials, nonce: Long, to: String, wei: BigInteger, data: String = ""): String = runBlocking {
        val raw = ApiTestSupport.signTransfer(key, nonce, to, wei, data, ParticleNetwork.getChainId())
        JSONObject(ParticleNetwork.evm.rpc("eth_sendRawTransaction", listOf(raw)).string()).getString("result")
    }

    /** Runs the main looper until [value] gives non-null: coroutines of the screens end there. */
    fun <T> await(timeoutMs: Long = 15_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
