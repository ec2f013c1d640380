/*
 * Exercises AuthCoreAdapter as the connect layer sees the auth wallet, with the connect layer set
 * to Ethereum. One test connects with a JWT, checks the account list, signs a message by
 * confirming it on the sign sheet, verifies the result and then disconnects. Two other tests send
 * raw RPC requests and check which callback each answer reaches. The callbacks only store values,
 * and AuthTestSupport.await waits until they are set.
 */
package com.zendetor.auth

import auth.core.adapter.AuthCoreAdapter
import auth.core.adapter.ConnectConfigJWT
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectTestSupport
import com.alvalix.common.DisconnectCallback
import com.alvalix.common.RequestCallback
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.web3j.crypto.Keys
import android.view.View
import androidx.fragment.app.DialogFragment
import com.alvalix.common.SignCallback
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.core.ViewIds
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.web3j.utils.Numeric

/** The auth wallet as the connect layer sees it: connect with a JWT, its account, sign and verify, disconnect. */
@RunWith(RobolectricTestRunner::class)
class AuthCoreAdapterTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private var signed: String? = null
    /**
     * Stores the signature from the sign callback for the verify checks below.
     */
    private fun signatureOf(signature: String) { signed = signature }

    @Before
    fun setUp() {
        AuthTestSupport.start()
        ConnectTestSupport.init(RuntimeEnvironment.getApplication(), ChainInfo.Ethereum)
    }

    @Test
    fun connectWithAJwtGivesTheEvmAccountAndDisconnectEndsIt() {
        val adapter = AuthCoreAdapter()
        var connectedAccount: Account? = null
        adapter.connect(ConnectConfigJWT(AuthTestSupport.jwt()), object : ConnectCallback {
            override fun onConnected(account: Account) { connectedAccount = account }
            override fun onError(error: ConnectError) {}
        })
        val connected = AuthTestSupport.await { connectedAccount }
        // The connected account has the same address that AuthCore.evm reports.
        assertEquals(AuthCore.evm.getAddress(), connected.publicAddress)
        // Exactly one account is listed after connecting.
        assertEquals(listOf(connected.publicAddress), adapter.accounts.map { it.publicAddress })
        assertTrue(adapter.connected(connected.publicAddress))

        // a message signed through the sign sheet verifies against the account
        adapter.signMessage(connected.publicAddress, Numeric.toHexString("hi".toByteArray()), object : SignCallback {
            override fun onSigned(signature: String) { signatureOf(signature) }
            override fun onError(error: ConnectError) {}
        }, null)
        // signMessage opens SignActivity; the activity is built from the started intent so that
        // the sheet inside it can be driven.
        val sheet = Robolectric.buildActivity(SignActivity::class.java, AuthTestSupport.await { shadowOf(app).nextStartedActivity }).setup().get()
        val dialog = (sheet.supportFragmentManager.findFragmentByTag("sign") as DialogFragment).requireDialog()
        // Waits until the confirm button is shown before tapping it, then waits for the
        // success-or-failure view.
        AuthTestSupport.await { dialog.findViewById<View>(ViewIds.btConfirm).takeIf { it.isShown } }.performClick()
        AuthTestSupport.await { dialog.findViewById<View>(ViewIds.signSuccessFailedView).takeIf { it.isShown } }
        dialog.findViewById<View>(ViewIds.close).performClick()
        // The message was sent as hex, with "hi" becoming "0x6869", but verify takes the plain
        // text.
        assertTrue(adapter.verify(connected.publicAddress, AuthTestSupport.await { signed }, "hi"))
        // The signature must not verify against a newly generated address that did not sign it.
        assertFalse(adapter.verify("0x" + Keys.getAddress(Keys.createEcKeyPair()), signed!!, "hi"))

        var done = false
        adapter.disconnect(connected.publicAddress, object : DisconnectCallback {
            override fun onDisconnected() { done = true }
            override fun onError(error: ConnectError) {}
        })
        // The flag is turned into true or null, so the wait lasts until onDisconnected fires.
        AuthTestSupport.await { if (done) true else null }
        assertFalse(adapter.connected(connected.publicAddress))
    }

    @Test
    fun aRequestWhoseResultIsAnObjectReachesTheCallback() {
        var answer: Any? = null
        // In eth_getBlockByNumber, the false argument asks for transaction hashes only; the result
        // is an object, checked by the "number" key in its string form.
        AuthCoreAdapter().request("", "eth_getBlockByNumber", listOf("latest", false), object : RequestCallback {
            override fun onRequestCallback(result: Any?) { answer = result }
            override fun onError(error: ConnectError) { answer = error }
        })
        assertTrue(AuthTestSupport.await { answer }.toString().contains("\"number\""))
    }

    @Test
    fun aRequestTheChainRefusesReachesTheErrorHook() {
        var answer: Any? = null
        // The chain refuses eth_getWork, so the answer has to arrive through onError as a
        // ConnectError.
        AuthCoreAdapter().request("", "eth_getWork", emptyList(), object : RequestCallback {
            override fun onRequestCallback(result: Any?) { answer = result }
            override fun onError(error: ConnectError) { answer = error }
        })
        assertTrue(AuthTestSupport.await { answer } is ConnectError)
    }
}
