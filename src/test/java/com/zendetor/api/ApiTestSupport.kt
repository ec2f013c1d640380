package com.zendetor.api

import com.zendetor.base.Env
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ParticleNetworkTestSupport
import network.particle.chains.ChainInfo
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.TransactionEncoder
import org.web3j.utils.Numeric
import stubs.server.StubServer
import java.math.BigInteger

/**
 * Starts the replacement server once per test JVM and the SDK on each test's application, on
 * Ethereum; each test works with its own fresh key so that rows and balances don't mix.
 */
object ApiTestSupport {
    val server: StubServer by lazy { StubServer.current ?: StubServer.start() }

    fun start(chain: ChainInfo = ChainInfo.Ethereum): StubServer {
        val stub = server
        System.setProperty(StubServer.PROPERTY, stub.baseUrl)
        ParticleNetworkTestSupport.reset()
        ParticleNetwork.init(RuntimeEnvironment.getApplication(), Env.DEV, chain)
        return stub
    }

    fun newKey(): Credentials = Credentials.create(Keys.createEcKeyPair())

    /**
     * A signed EIP-1559 value transfer, as the wallet would send it.
     */
    fun signTransfer(key: Credentials, nonce: Long, to: String, wei: BigInteger, data: String = "",
                     chainId: Long = 1, gasLimit: Long = 200_000): String {
        val gwei = BigInteger.TEN.pow(9)
        val raw = RawTransaction.createTransaction(
            chainId, BigInteger.valueOf(nonce), BigInteger.valueOf(gasLimit), to, wei, data,
            gwei.multiply(BigInteger.TWO), gwei.multiply(BigInteger.valueOf(50))
        )
        return Numeric.toHexString(TransactionEncoder.signMessage(raw, key))
    }
}
