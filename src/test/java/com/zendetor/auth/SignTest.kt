/*
 * Drives AuthCore's EVM and Solana signing through the real SignActivity under Robolectric. Each
 * test first calls an AuthCore method with an Outcome, then openSignSheet builds the activity that
 * call started and waits for the request to show. The sheet is confirmed or the keypad is typed
 * on, the success page is waited for and closed, and only then is the Outcome awaited. EVM results
 * are checked by recovering the signer's address, the sent transaction by the stub chain's
 * balance, and Solana results by ed25519 verification against the wallet's public key.
 */
package com.zendetor.auth

import android.app.Dialog
import android.view.View
import android.widget.GridView
import androidx.fragment.app.DialogFragment
import com.zendetor.auth.AuthTestSupport.Outcome
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.base.data.SignOutput
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.core.UserInfoStorage
import com.zendetor.core.ViewIds
import com.zendetor.stubs.auth.AuthServices
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import stubs.server.StubServer
import unnamed.keccak
import java.math.BigInteger

/**
 * Signing through the sign sheet as the program joins it: the wallet opens SignActivity, the user
 * confirms (or types the payment password on the keypad), the MPC key share signs, the sheet is
 * closed and the caller gets the signature (or the sent transaction's hash).
 */
@RunWith(RobolectricTestRunner::class)
class SignTest {
    /**
     * Read on each use, so it follows the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Kept so a test can read balances from the stub chain after sending.
     */
    private lateinit var server: StubServer
    private lateinit var address: String
    /**
     * Set by openSignSheet; reading it before that throws, since it is lateinit.
     */
    private lateinit var activity: SignActivity

    /**
     * Login creates the wallet of the current chain, so the EVM address is present here.
     */
    @Before
    fun setUp() {
        server = AuthTestSupport.start()
        AuthTestSupport.loginWithJwt()
        address = AuthCore.evm.getAddress()!!
    }

    /** Opens the sheet that the wallet started and returns its dialog once the request is shown. */
    private fun openSignSheet(): Dialog {
        // Takes the next started intent, whatever it is, and then requires it to be SignActivity.
        val intent = AuthTestSupport.await { shadowOf(app).nextStartedActivity }
        assertEquals(SignActivity::class.java.name, intent.component!!.className)
        activity = Robolectric.buildActivity(SignActivity::class.java, intent).setup().get()
        val dialog = (activity.supportFragmentManager.findFragmentByTag("sign") as DialogFragment).requireDialog()
        // The request is treated as shown once the loading view is GONE; taps are made only after
        // this.
        AuthTestSupport.await { if (dialog.findViewById<View>(ViewIds.signSendContentViewLoading).visibility == View.GONE) true else null }
        return dialog
    }

    /** Confirms without a payment password, waits for the success page and closes the sheet. */
    private fun confirmAndClose(dialog: Dialog) {
        dialog.findViewById<View>(ViewIds.btConfirm).performClick()
        closeAfterSuccess(dialog)
    }

    private fun closeAfterSuccess(dialog: Dialog) {
        // That view appears on success and on failure alike, so the result itself is checked
        // through the Outcome afterwards.
        AuthTestSupport.await { if (dialog.findViewById<View>(ViewIds.signSuccessFailedView).visibility == View.VISIBLE) true else null }
        dialog.findViewById<View>(ViewIds.close).performClick()
    }

    /**
     * The signature is 65 bytes: r (0–32), s (32–64) and v (byte 64). Keys.getAddress returns
     * lowercase hex with no prefix, hence the "0x" and the lowercase comparison.
     */
    private fun signer(signature: String, hash: ByteArray): String {
        val bytes = Numeric.hexStringToByteArray(signature)
        val key = Sign.signedMessageHashToKey(hash, Sign.SignatureData(bytes[64], bytes.copyOfRange(0, 32), bytes.copyOfRange(32, 64)))
        return "0x" + Keys.getAddress(key)
    }

    @Test
    fun personalSignOnTheSheetReturnsTheSignatureOfTheWalletKey() {
        val outcome = Outcome<SignOutput>()
        val message = "hello auth".toByteArray()
        // The message goes in as hex; the expected hash is the Ethereum-prefixed message hash of
        // the raw bytes.
        AuthCore.evm.personalSign(Numeric.toHexString(message), outcome)
        confirmAndClose(openSignSheet())
        outcome.await()
        assertNull(outcome.error)
        assertEquals(address.lowercase(), signer(outcome.value!!.signature!!, Sign.getEthereumMessageHash(message)))
    }

    @Test
    fun typedDataIsSignedOverItsEip712Hash() {
        val json = """{"types":{"EIP712Domain":[{"name":"name","type":"string"},{"name":"chainId","type":"uint256"}],
            "Mail":[{"name":"contents","type":"string"}]},"primaryType":"Mail",
            "domain":{"name":"Demo","chainId":1},"message":{"contents":"Hello"}}"""
        val outcome = Outcome<SignOutput>()
        // The JSON is passed hex-encoded; the signature must recover against web3j's EIP-712 hash
        // of the same JSON.
        AuthCore.evm.signTypedData(Numeric.toHexString(json.toByteArray()), outcome)
        confirmAndClose(openSignSheet())
        outcome.await()
        assertEquals(address.lowercase(), signer(outcome.value!!.signature!!, StructuredDataEncoder(json).hashStructuredData()))
    }

    @Test
    fun aSentTransactionReachesTheChain() {
        val to = "0x" + "1".repeat(40)
        val before = server.evm.chain(1).balance(to)
        // value 0x2386f26fc10000 is 10^16 wei. The sender pays the gas, so the recipient grows by
        // exactly that.
        val tx = EVMTransactionUtil.createTransactionWithJson(
            """{"chainId":"0x1","from":"$address","to":"$to","value":"0x2386f26fc10000","gasLimit":"0x5208",
               "maxFeePerGas":"0xba43b7400","maxPriorityFeePerGas":"0x77359400","type":"0x2"}"""
        )
        val outcome = Outcome<SignOutput>()
        AuthCore.evm.sendTransaction(tx, outcome)
        val dialog = openSignSheet()
        // the details sheet lists the transaction's fields (from, to, nonce, fee, ...)
        dialog.findViewById<View>(ViewIds.tvSignContentDetail).performClick()
        val details = AuthTestSupport.await {
            activity.supportFragmentManager.findFragmentByTag("sign")!!.childFragmentManager.findFragmentByTag("signDetails") as DialogFragment?
        }
        val rows = AuthTestSupport.await { details.dialog?.findViewById<android.widget.LinearLayout>(ViewIds.llContent)?.takeIf { it.childCount > 0 } }
        assertTrue(rows.childCount > 0)
        details.dismiss()
        confirmAndClose(dialog)
        outcome.await()
        // Mapping the error to text makes a failed assertion show its code and message.
        assertNull(outcome.error?.let { "${it.code} ${it.message}" })
        // For a sent transaction the signature field holds the transaction hash: 32 bytes as
        // lowercase hex.
        assertTrue(outcome.value!!.signature!!.matches(Regex("0x[0-9a-f]{64}")))
        assertEquals(before + BigInteger.TEN.pow(16), server.evm.chain(1).balance(to))
    }

    @Test
    fun withAPaymentPasswordTheKeypadEntryUnlocksSigning() {
        val uuid = UserInfoStorage.getUserData()!!.uuid
        // With a payment password set, the sheet takes the six digits on its keypad and no confirm
        // tap follows.
        AuthServices.setPaymentPassword(uuid, "${uuid}123456".keccak())
        val outcome = Outcome<SignOutput>()
        val message = "pay".toByteArray()
        AuthCore.evm.personalSign(Numeric.toHexString(message), outcome)
        val dialog = openSignSheet()
        AuthTestSupport.typeOnKeypad(dialog, "123456")
        closeAfterSuccess(dialog)
        outcome.await()
        assertEquals(address.lowercase(), signer(outcome.value!!.signature!!, Sign.getEthereumMessageHash(message)))
    }

    /** An unsigned legacy Solana transfer from [payer]: one signature slot, system program transfer. */
    private fun unsignedTransfer(payer: ByteArray, lamports: Long): ByteArray {
        // Bytes in order: signature count and one empty slot, the header, three account keys
        // (payer, a fixed recipient, a zeroed key), the blockhash, then one instruction.
        val out = java.io.ByteArrayOutputStream()
        out.write(1); out.write(ByteArray(64))                 // one (empty) signature
        out.write(byteArrayOf(1, 0, 1))                         // header: 1 signer, 1 read-only program
        out.write(3); out.write(payer); out.write(ByteArray(32) { 7 }); out.write(ByteArray(32))
        out.write(ByteArray(32) { 9 })                          // recent blockhash
        // One instruction: program key index 2, two accounts, indices 0 (payer) and 1 (recipient).
        out.write(1); out.write(2); out.write(2); out.write(0); out.write(1)
        // The 12 data bytes are a little-endian four-byte value 2 followed by the eight-byte
        // lamports.
        val data = java.nio.ByteBuffer.allocate(12).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(2).putLong(lamports).array()
        out.write(data.size); out.write(data)
        return out.toByteArray()
    }

    /** Switches to Solana (the wallet is created then) and returns the wallet's public key. */
    private fun switchToSolana(): ByteArray {
        // Stays null until the callback arrives; false fails the assertion instead of waiting out
        // the timeout.
        var switched: Boolean? = null
        AuthCore.switchChain(network.particle.chains.ChainInfo.SolanaDevnet, object : com.zendetor.base.model.ResultCallback {
            override fun success() { switched = true }
            override fun failure() { switched = false }
        })
        assertTrue(AuthTestSupport.await { switched })
        // The Base58 address decodes to the wallet's 32-byte ed25519 public key, used as the
        // payer.
        return org.p2p.solanaj.utils.crypto.Base58Utils.decode(AuthCore.solana.getAddress()!!)
    }

    /**
     * The signed message starts after the 65 bytes of count and slot. The signature is read from
     * bytes 1–65 of the Base64-decoded signed transaction and checked against the payer's key.
     */
    private fun verifies(payer: ByteArray, unsigned: ByteArray, signedBase64: String): Boolean {
        val signed = java.util.Base64.getDecoder().decode(signedBase64)
        val message = unsigned.copyOfRange(65, unsigned.size)
        return org.p2p.solanaj.utils.TweetNaclFast.Signature(payer, ByteArray(0)).detached_verify(message, signed.copyOfRange(1, 65))
    }

    @Test
    fun allTransactionsAreSignedTogetherOnOneSheet() {
        val payer = switchToSolana()
        // The amounts differ so the two messages differ, and a signature cannot verify against the
        // wrong transaction.
        val unsigned = listOf(unsignedTransfer(payer, 1000), unsignedTransfer(payer, 2000))
        val outcome = Outcome<com.zendetor.base.data.SignAllOutput>()
        // Inputs go in Base58, while signatures come back Base64, as verifies decodes them.
        AuthCore.solana.signAllTransactions(unsigned.map { org.p2p.solanaj.utils.crypto.Base58Utils.encode(it) }, outcome)
        confirmAndClose(openSignSheet())
        outcome.await()
        val signatures = outcome.value!!.signatures
        assertEquals(2, signatures.size)
        // Signatures must come back in input order, with entry i matching transaction i.
        assertTrue(unsigned.indices.all { verifies(payer, unsigned[it], signatures[it]) })
    }

    @Test
    fun onSolanaATransactionIsSignedWithTheEd25519KeyOfTheWallet() {
        val payer = switchToSolana()
        val unsigned = unsignedTransfer(payer, 1000)
        val outcome = Outcome<SignOutput>()
        AuthCore.solana.signTransaction(org.p2p.solanaj.utils.crypto.Base58Utils.encode(unsigned), outcome)
        confirmAndClose(openSignSheet())
        outcome.await()
        assertNull(outcome.error?.let { "${it.code} ${it.message}" })
        assertTrue(verifies(payer, unsigned, outcome.value!!.signature!!))
    }
}
