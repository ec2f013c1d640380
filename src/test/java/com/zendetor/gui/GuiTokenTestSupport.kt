package com.zendetor.gui

import android.os.Looper
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.ApiTestSupport
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.SerializeSOLTransReq
import com.zendetor.api.solana
import com.ixririo.adapter.SolanaConnectAdapter
import org.bouncycastle.crypto.params.Ed25519PrivateKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import stubs.server.Base58
import java.security.SecureRandom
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

    /** As [login], on Solana with a fresh Ed25519 key (selected through the Solana adapter). */
    fun loginSolana(): Ed25519PrivateKeyParameters {
        ParticleConnectTestSupport.reset()
        System.setProperty(StubServer.PROPERTY, server.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val adapter = SolanaConnectAdapter()
        ParticleConnect.init(app, Env.DEV, ChainInfo.Solana) { listOf(adapter) }
        ParticleWallet.init(app)
        val key = Ed25519PrivateKeyParameters(SecureRandom())
        runBlocking { ParticleWallet.setWallet(solAddress(key), adapter) }
        return key
    }

    fun solAddress(key: Ed25519PrivateKeyParameters): String = Base58.encode(key.generatePublicKey().encoded)

    /** Sends [lamports] from [key] to [to] as the wallet does: serialized by the server, signed here. */
    fun sendSol(key: Ed25519PrivateKeyParameters, to: String, lamports: Long): String = runBlocking {
        val bytes = Base58.decode(ParticleNetwork.solana.serializeTransaction(
            SerializeSOLTransReq(solAddress(key), to, lamports)).result.transaction.serialized)
        val message = bytes.copyOfRange(65, bytes.size)
        val signer = Ed25519Signer().apply { init(true, key); update(message, 0, message.size) }
        ParticleNetwork.solana.sendTransaction(Base58.encode(byteArrayOf(1) + signer.generateSignature() + message))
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
