/*
 * Drives a full dApp-to-wallet round trip for three signing methods over one approved
 * WalletConnect session. The @Before step logs in and registers a dApp delegate that stores each
 * response in responses. It then proposes a session by opening the pairing link in the wallet
 * screen, taps approve in the dialog and keeps the session topic. ask sends one request, confirms
 * it on the sign sheet and returns the result. signer recovers the address behind a signature so
 * it can be compared with the logged-in one.
 */
package com.zendetor.gui

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import com.walletconnect.android.relay.LocalRelay
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import com.zendetor.api.ApiTestSupport
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.core.ViewIds
import com.zendetor.gui.ui.wallet.WalletMainActivity
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Keys
import org.web3j.crypto.StructuredDataEncoder
import org.web3j.utils.Numeric
import java.math.BigInteger
import org.web3j.crypto.Sign as EcSign

/**
 * WalletConnect from the wallet side after approval: the dApp's personal_sign, typed-data and
 * eth_sendTransaction requests reach the open wallet screen, are confirmed on the sign sheet and
 * answered to the dApp.
 */
@RunWith(RobolectricTestRunner::class)
class WalletConnectRequestsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var address: String
    /**
     * Topic of the session approved in connect; every request in ask goes to it.
     */
    private lateinit var topic: String
    /**
     * Filled by onSessionRequestResponse; ask clears it before each request, so its first element
     * is that request's reply.
     */
    private val responses = mutableListOf<Sign.Model.JsonRpcResponse>()

    /** A Particle wallet on the wallet screen approves a dApp's proposal that came by a wc: link. */
    @Before
    fun connect() {
        LocalRelay.clear()
        address = SettingTestSupport.loginParticle()
        ParticleWallet.particleWalletConnectInit("project", "Wallet", "https://wallet.example", "wallet", "https://wallet.example/icon.png", "particlewallet://")
        SignClient.setDappDelegate(object : SignClient.DappDelegate {
            override fun onSessionApproved(approvedSession: Sign.Model.ApprovedSession) {}
            override fun onSessionRejected(rejectedSession: Sign.Model.RejectedSession) {}
            override fun onSessionUpdate(updatedSession: Sign.Model.UpdatedSession) {}
            override fun onSessionEvent(sessionEvent: Sign.Model.SessionEvent) {}
            override fun onSessionExtend(session: Sign.Model.Session) {}
            override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {}
            override fun onSessionRequestResponse(response: Sign.Model.SessionRequestResponse) { responses.add(response.result) }
            override fun onProposalExpired(proposal: Sign.Model.ExpiredProposal) {}
            override fun onRequestExpired(request: Sign.Model.ExpiredRequest) {}
            override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {}
            override fun onError(error: Sign.Model.Error) {}
        })
        val pairing = LocalRelay.createPairing()
        // The proposal names exactly the three methods the test later calls.
        val methods = listOf("personal_sign", "eth_signTypedData_v4", "eth_sendTransaction")
        SignClient.connect(Sign.Params.Connect(
            namespaces = mapOf("eip155" to Sign.Model.Namespace.Proposal(listOf("eip155:1"), methods, listOf("chainChanged"))),
            pairing = pairing), {}, { throw it.throwable })
        Robolectric.buildActivity(WalletMainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(pairing.uri))).setup()
        val dialogIntent = SettingTestSupport.await {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == WalletConnectDialogActivity::class.java.name }
        }
        // Robolectric only records a started intent, so the dialog activity is built from it by
        // hand; ask does the same for the sign sheet.
        val dialogActivity = Robolectric.buildActivity(WalletConnectDialogActivity::class.java, dialogIntent).setup().get()
        // Waits until the approve fragment has been added, then clicks its button b to approve.
        SettingTestSupport.await {
            dialogActivity.supportFragmentManager.fragments.firstOrNull { it is WalletConnectApproveFragment } as WalletConnectApproveFragment?
        }.binding.b.performClick()
        // Approval completes asynchronously, so the topic is read only once an active session
        // exists.
        topic = SettingTestSupport.await { SignClient.getListOfActiveSessions().firstOrNull() }.topic
    }

    /** The dApp asks; the user confirms on the sign sheet the wallet opens; the dApp gets the result. */
    private fun ask(method: String, params: String): String {
        responses.clear()
        // Errors from sending the request are rethrown so they fail the test at once.
        SignClient.request(Sign.Params.Request(topic, method, params, "eip155:1"), {}, { throw it.throwable })
        val sheetIntent = SettingTestSupport.await {
            shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == SignActivity::class.java.name }
        }
        val sheet = Robolectric.buildActivity(SignActivity::class.java, sheetIntent).setup().get()
        // The sign UI is a dialog fragment tagged sign, so its views are looked up in its dialog,
        // not in the activity.
        val sign = (sheet.supportFragmentManager.findFragmentByTag("sign") as DialogFragment).requireDialog()
        SettingTestSupport.await { sign.findViewById<View>(ViewIds.btConfirm).takeIf { it.isShown } }.performClick()
        // Confirm is clicked only once it is shown; the success/failure view appearing marks the
        // end of signing before the sheet is closed.
        SettingTestSupport.await { sign.findViewById<View>(ViewIds.signSuccessFailedView).takeIf { it.isShown } }
        sign.findViewById<View>(ViewIds.close).performClick()
        // The cast throws ClassCastException if the dApp got a JSON-RPC error instead of a result,
        // which fails the test.
        return (SettingTestSupport.await { responses.firstOrNull() } as Sign.Model.JsonRpcResponse.JsonRpcResult).result
    }

    /**
     * Recovers the signer from a 65-byte hex signature. Bytes 0–31 are r, 32–63 are s and byte 64
     * is v. The public key recovered against hash becomes a lowercase hex address, and 0x is put
     * in front.
     */
    private fun signer(signature: String, hash: ByteArray): String {
        val b = Numeric.hexStringToByteArray(signature)
        return "0x" + Keys.getAddress(EcSign.signedMessageHashToKey(hash, EcSign.SignatureData(b[64], b.copyOfRange(0, 32), b.copyOfRange(32, 64))))
    }

    /**
     * One session answers all three kinds of request in turn (the wallet screen's collector of
     * WalletDelegateHolder's events lives as long as the screen, so one screen serves them all).
     */
    @Test
    fun personalSignTypedDataAndSendTransactionAreAnsweredToTheDApp() {
        val message = "hello from the dApp".toByteArray()
        // personal_sign takes the hex message first and the address second; the signature is
        // checked against the EIP-191 prefixed hash of the raw bytes.
        val signature = ask("personal_sign", """["${Numeric.toHexString(message)}","$address"]""")
        assertEquals(address.lowercase(), signer(signature, EcSign.getEthereumMessageHash(message)))

        val json = """{"types":{"EIP712Domain":[{"name":"name","type":"string"},{"name":"chainId","type":"uint256"}],""" +
            """"Mail":[{"name":"contents","type":"string"}]},"primaryType":"Mail","domain":{"name":"Demo","chainId":1},"message":{"contents":"Hello"}}"""
        // The v4 method takes the address first and the typed data second as one JSON string; Gson
        // escapes the inner JSON so it travels as a single string element.
        val typed = ask("eth_signTypedData_v4", Gson().toJson(listOf(address, json)))
        // The expected digest is the EIP-712 hash of the same JSON the dApp sent.
        assertEquals(address.lowercase(), signer(typed, StructuredDataEncoder(json).hashStructuredData()))

        val to = "0x" + "2".repeat(40)
        val chain = ApiTestSupport.server.evm.chain(1)
        // Read before sending so only this transfer's change is measured.
        val before = chain.balance(to)
        val hash = ask("eth_sendTransaction", """[{"chainId":"0x1","from":"$address","to":"$to","value":"0x2386f26fc10000","gas":"0x5208",""" +
            """"maxFeePerGas":"0xba43b7400","maxPriorityFeePerGas":"0x77359400","type":"0x2"}]""")
        // The returned hash is lowercased because the stub chain's transactions are looked up by
        // lowercase hash.
        assertTrue(chain.txs.containsKey(hash.lowercase()))
        // The recipient gains exactly 10^16, the amount in the value field, so no fee is taken
        // from it.
        assertEquals(before + BigInteger.TEN.pow(16), chain.balance(to))
    }
}
