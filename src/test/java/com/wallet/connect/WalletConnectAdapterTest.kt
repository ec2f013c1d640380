/*
 * Connects two WalletConnect-based adapters to a stub EVM wallet on Robolectric with Ethereum.
 * setUp configures the WalletConnect v2 chains and initialises WalletConnectAdapterManager before
 * any adapter connects. The connect helper starts a connection, waits until the adapter publishes
 * its pairing URI, and hands that URI to the test's delivery lambda. It then waits for the account
 * or the error. MetaMask is reached through its app deep link, while the plain adapter takes the
 * URI as if it had been scanned.
 */
package com.wallet.connect

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectManager
import com.alvalix.common.ConnectTestSupport
import com.alvalix.common.SignCallback
import com.alvalix.common.eip4361.Web3jSignatureVerifier
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.alvalix.common.model.WalletReadyState
import com.wallet.connect.adapter.MetaMaskConnectAdapter
import com.wallet.connect.adapter.WalletConnectAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.utils.Numeric
import stubs.wallets.EvmWalletApp

@RunWith(RobolectricTestRunner::class)
class WalletConnectAdapterTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val wallet = EvmWalletApp("MetaMask")

    @Before
    fun setUp() {
        ConnectTestSupport.init(app, ChainInfo.Ethereum)
        // Only Ethereum is offered as a WalletConnect v2 chain.
        ConnectManager.setWalletConnectV2SupportChainInfos(listOf(ChainInfo.Ethereum))
        WalletConnectAdapterManager.init(app, ConnectTestSupport.dApp)
        // Installing io.metamask is what lets MetaMaskConnectAdapter report Installed below.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "io.metamask" })
    }

    private fun connect(adapter: com.wallet.connect.adapter.BaseWalletConnectAdapter, deliver: (String) -> Unit): Any {
        var result: Any? = null
        adapter.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) { result = account }
            override fun onError(error: ConnectError) { result = error }
        })
        // qrCodeUri stays null until pairing has started, so await polls it, and deliver runs only
        // once a URI exists.
        val uri = ConnectTestSupport.await { adapter.qrCodeUri() }
        deliver(uri)
        return ConnectTestSupport.await { result }
    }

    @Test
    fun metaMaskConnectsThroughItsDeepLinkAndSigns() {
        val adapter = MetaMaskConnectAdapter()
        assertEquals(WalletReadyState.Installed, adapter.readyState)
        val account = connect(adapter) {
            // Android opens the wallet app with the pairing link the adapter started.
            val intent: Intent = shadowOf(app).nextStartedActivity
            // The adapter opens the wallet through a metamask scheme URI; the stub wallet reads
            // that link and answers the pairing.
            assertEquals("metamask", intent.data!!.scheme)
            wallet.open(intent.data!!)
        } as Account
        assertEquals(wallet.address, account.publicAddress)
        // After connecting, the adapter recognises the wallet's address as connected.
        assertTrue(adapter.connected(wallet.address))

        var signature: Any? = null
        // The message is sent as hex of its UTF-8 bytes, while verification uses the plain text.
        adapter.signMessage(wallet.address, Numeric.toHexString("hello".toByteArray()), object : SignCallback {
            override fun onSigned(signature1: String) { signature = signature1 }
            override fun onError(error: ConnectError) { signature = error }
        })
        assertTrue(Web3jSignatureVerifier.verifySignature(wallet.address, ConnectTestSupport.await { signature } as String, "hello"))
    }

    @Test
    fun rejectedProposalIsReportedAsRejected() {
        wallet.approve = false
        val adapter = WalletConnectAdapter()
        // A QR-code wallet: the URI is scanned, no app is opened.
        val error = connect(adapter) { uri -> wallet.open(android.net.Uri.parse("wc://scan?uri=" + android.net.Uri.encode(uri))) }
        assertEquals(4001, (error as ConnectError).code)
        // After a rejection, qrCodeUri still returns the URI that the qrUriModel flow first emits.
        assertEquals(uriOf(adapter), adapter.qrCodeUri())
    }

    /**
     * first() suspends until the flow emits, then returns that value.
     */
    private fun uriOf(adapter: WalletConnectAdapter) = runBlocking { adapter.qrUriModel.first() }
}
