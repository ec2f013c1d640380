/*
 * Exercises EVMConnectAdapter on Robolectric with Ethereum as the chain. A created wallet, a
 * wallet imported from a mnemonic and one imported from a private key each sign, and web3j
 * recovery checks the results. Every callback-style adapter call stores either its value or its
 * ConnectError in a local variable, and ConnectTestSupport.await polls that variable until it is
 * set, so each test reads a result only after its callback has run. The last test also points the
 * SDK at the replacement server, because sending a transaction and looking up the nonce go over
 * the network.
 */
package com.solvetra.adapter

import org.robolectric.RuntimeEnvironment
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectTestSupport
import com.alvalix.common.SignCallback
import com.alvalix.common.TransactionCallback
import com.alvalix.common.eip4361.Eip4361Message
import com.alvalix.common.eip4361.Web3jSignatureVerifier
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.alvalix.common.model.WalletImportedException
import com.zendetor.api.ApiTestSupport
import com.zendetor.base.model.EIP1559TransactionData
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.web3j.crypto.TransactionDecoder
import org.web3j.utils.Numeric
import stubs.server.StubServer
import java.math.BigInteger

@RunWith(RobolectricTestRunner::class)
class EVMConnectAdapterTest {
    /**
     * JUnit builds a fresh instance of the class, and so a fresh adapter, for each test method.
     */
    private val adapter = EVMConnectAdapter()

    @Before
    fun setUp() {
        // Runs before every test, so each test starts with ConnectTestSupport set up on
        // Robolectric's application and Ethereum.
        ConnectTestSupport.init(RuntimeEnvironment.getApplication(), ChainInfo.Ethereum)
    }

    /**
     * Wraps any call that takes a SignCallback and returns either the signature String or the
     * ConnectError. Callers cast the result to String, so a failed signing surfaces as a
     * ClassCastException at the cast.
     */
    private fun sign(block: (SignCallback) -> Unit): Any {
        var result: Any? = null
        block(object : SignCallback {
            override fun onSigned(signature: String) { result = signature }
            override fun onError(error: ConnectError) { result = error }
        })
        return ConnectTestSupport.await { result }
    }

    @Test
    fun createdWalletSignsPersonalMessagesAndSignInMessages() {
        var result: Any? = null
        adapter.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) { result = account }
            override fun onError(error: ConnectError) { result = error }
        })
        val account = ConnectTestSupport.await { result } as Account
        // signMessage takes the message as hex of its UTF-8 bytes, while both verifiers take the
        // plain text hello.
        val signature = sign { adapter.signMessage(account.publicAddress, Numeric.toHexString("hello".toByteArray()), it) } as String
        assertTrue(Web3jSignatureVerifier.verifySignature(account.publicAddress, signature, "hello"))
        assertTrue(adapter.verify(account.publicAddress, signature, "hello"))

        // Sign-In with Ethereum: the EIP-4361 text is signed and verified against the address.
        val message = Eip4361Message.createWithRequiredParameter("demo.example", "https://demo.example", account.publicAddress)
        // login signs the EIP-4361 message, and verify is given message.toString(), so that string
        // form is the text the signature covers.
        val login = sign { adapter.login(account.publicAddress, message, it) } as String
        assertTrue(adapter.verify(account.publicAddress, login, message.toString()))
    }

    @Test
    fun mnemonicImportDerivesTheFirstBip44Account() {
        // runBlocking is needed because the import and export calls are suspend functions. The
        // asserted address and key are the first BIP-44 account of this mnemonic. The address is
        // compared in lower case, so the adapter returns it without checksum casing.
        val account = runBlocking { adapter.importWalletFromMnemonic("test test test test test test test test test test test junk") }
        assertEquals("0x6e47e3ab25c6c7c9cde24d6b8f0e04240bff6529", account.publicAddress)
        assertEquals(
            "0xac0974bec39a17e36ba4a6b4d238ff944bacb478cbed5efcae784d7bf4f2ff80",
            runBlocking { adapter.exportWalletPrivateKey(account.publicAddress) }
        )
        // EIP-712 typed data with a two-field domain and one Mail struct; the adapter signs its
        // structured-data hash.
        val typed = """{"types":{"EIP712Domain":[{"name":"name","type":"string"},{"name":"chainId","type":"uint256"}],
            "Mail":[{"name":"contents","type":"string"}]},"primaryType":"Mail",
            "domain":{"name":"Demo","chainId":1},"message":{"contents":"hi"}}"""
        val signature = sign { adapter.signTypedData(account.publicAddress, typed, it) } as String
        val hash = org.web3j.crypto.StructuredDataEncoder(typed).hashStructuredData()
        // The 132-character signature is 0x, then r as 64 hex digits, then s as 64, then v as 2.
        // So substring(0, 66) keeps the 0x together with r, s gets a 0x added in front, and
        // substring(130, 132) is v.
        val data = org.web3j.crypto.Sign.SignatureData(
            Numeric.hexStringToByteArray(signature.substring(130, 132)),
            Numeric.hexStringToByteArray(signature.substring(0, 66)),
            Numeric.hexStringToByteArray("0x" + signature.substring(66, 130))
        )
        // Recovering the public key from the hash and r, s, v, then deriving its address, must
        // give back the imported account.
        assertEquals(account.publicAddress, "0x" + org.web3j.crypto.Keys.getAddress(org.web3j.crypto.Sign.signedMessageHashToKey(hash, data)))
    }

    @Test
    fun privateKeyImportGivesItsAddressOnce() {
        val key = "ac0974bec39a17e36ba4a6b4d238ff944bacb478cbed5efcae784d7bf4f2ff80"
        // The same key is imported here without a 0x prefix and again below with one.
        assertEquals("0x6e47e3ab25c6c7c9cde24d6b8f0e04240bff6529", runBlocking { adapter.importWalletFromPrivateKey(key) }.publicAddress)
        // connected finds the account even when the address is written in upper case.
        assertTrue(adapter.connected("0xF39FD6E51AAD88F6F4CE6AB8827279CFFFB92266"))
        // A second import of the same key, even with a 0x prefix, throws WalletImportedException;
        // runCatching turns the throw into a value the test can check.
        assertTrue(runCatching { runBlocking { adapter.importWalletFromPrivateKey("0x$key") } }.exceptionOrNull() is WalletImportedException)
    }

    @Test
    fun aSignedTransactionWithoutNonceTakesTheAccountsNextNonce() {
        // Points the SDK at the replacement server, which ApiTestSupport.server starts lazily on
        // first use.
        System.setProperty(StubServer.PROPERTY, ApiTestSupport.server.baseUrl)
        // A fresh key, so the account's history on the server holds only what this test sends.
        val key = ApiTestSupport.newKey().ecKeyPair.privateKey.toString(16)
        val address = runBlocking { adapter.importWalletFromPrivateKey(key) }.publicAddress
        // Builds a transfer that carries no nonce. gasLimit 0x5208 is 21000, the priority fee
        // 0x77359400 is 2 gwei and the max fee 0xba43b7400 is 50 gwei. Each call builds a new
        // object.
        fun transfer() = EIP1559TransactionData("0x1", address, "0x000000000000000000000000000000000000dEaD", "0x1",
            gasLimit = "0x5208", maxPriorityFeePerGas = "0x77359400", maxFeePerGas = "0xba43b7400")
        // The account has already sent one transaction.
        var sent: Any? = null
        // This first send uses nonce 0; the test treats it as a success only when the callback
        // delivers a transaction id String.
        adapter.signAndSendTransaction(address, transfer(), object : TransactionCallback {
            override fun onTransaction(transactionId: String?) { sent = transactionId }
            override fun onError(error: ConnectError) { sent = error }
        })
        assertTrue(ConnectTestSupport.await { sent } is String)

        val signed = sign { adapter.signTransaction(address, transfer(), it) } as String
        // After one sent transaction, signing without a nonce must fill in the next nonce, 1,
        // which decoding the signed raw transaction shows.
        assertEquals(BigInteger.ONE, TransactionDecoder.decode(signed).nonce)
    }
}
