/*
 * Runs both sides of a WalletConnect session in one process over the local relay, with
 * ConnectLogic as the dApp and ParticleWalletConnect as the wallet. setUp clears the relay and
 * initialises the connect layer for Ethereum. It installs a wallet delegate that stores proposals
 * and a dApp delegate that stores approvals and rejections. propose makes a dApp proposal, wraps
 * its URI in an https link and pairs the wallet with it. The tests then approve or reject and
 * check what the dApp saw and which sessions are active.
 */
package com.zendetor.walletconnect

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.alvalix.common.ConnectManager
import com.alvalix.common.ConnectTestSupport
import com.walletconnect.android.relay.LocalRelay
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import com.walletconnect.sign.client.SignInterface
import com.wallet.connect.WalletConnectAdapterManager
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.teldevo.ConnectLogic

@RunWith(RobolectricTestRunner::class)
class ParticleWalletConnectTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Proposals the wallet delegate received; single() in propose requires exactly one to have
     * arrived by the time connect returns.
     */
    private val proposals = mutableListOf<Sign.Model.SessionProposal>()
    /**
     * Approvals and rejections seen by the dApp delegate, in arrival order.
     */
    private val dAppEvents = mutableListOf<Sign.Model>()

    @Before
    fun setUp() {
        // The relay is process-wide state, so it is cleared to keep pairings and sessions from
        // earlier tests out.
        LocalRelay.clear()
        ConnectTestSupport.init(app, ChainInfo.Ethereum)
        // Ethereum is the only chain given for WalletConnect v2, matching the eip155:1 namespace
        // checked below.
        ConnectManager.setWalletConnectV2SupportChainInfos(listOf(ChainInfo.Ethereum))
        WalletConnectAdapterManager.init(app, ConnectTestSupport.dApp)
        // This app is the wallet; the dApp side (ConnectLogic) runs in the same process.
        ParticleWalletConnect.setWalletDelegate(object : SignInterface.WalletDelegate {
            override fun onSessionProposal(sessionProposal: Sign.Model.SessionProposal) { proposals.add(sessionProposal) }
            override fun onSessionRequest(sessionRequest: Sign.Model.SessionRequest) {}
            override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {}
            override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {}
            override fun onError(error: Sign.Model.Error) {}
        })
        ParticleWalletConnect.setDappDelegate(object : SignClient.DappDelegate {
            override fun onSessionApproved(approvedSession: Sign.Model.ApprovedSession) { dAppEvents.add(approvedSession) }
            override fun onSessionRejected(rejectedSession: Sign.Model.RejectedSession) { dAppEvents.add(rejectedSession) }
            override fun onSessionUpdate(updatedSession: Sign.Model.UpdatedSession) {}
            override fun onSessionEvent(sessionEvent: Sign.Model.SessionEvent) {}
            override fun onSessionExtend(session: Sign.Model.Session) {}
            override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {}
            override fun onSessionRequestResponse(response: Sign.Model.SessionRequestResponse) {}
            override fun onProposalExpired(proposal: Sign.Model.ExpiredProposal) {}
            override fun onRequestExpired(request: Sign.Model.ExpiredRequest) {}
            override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {}
            override fun onError(error: Sign.Model.Error) {}
        })
    }

    /** A dApp proposes; the wallet pairs with its link as if scanned. */
    private fun propose(): Sign.Model.SessionProposal {
        var uri: String? = null
        // The dApp reports its pairing URI through onProposedSequence; the wait below ends once it
        // is set.
        ConnectLogic.connectToWallet(onProposedSequence = { uri = it }, onError = {})
        // The wc: URI is URL-encoded into the uri query parameter; isWCUri must accept the wrapped
        // link before parseWCUri takes the wc: URI back out.
        val link = "https://wallet.example/wc?uri=" + android.net.Uri.encode(ConnectTestSupport.await { uri })
        assertTrue(ParticleWalletConnect.isWCUri(link))
        ParticleWalletConnect.connect(ParticleWalletConnect.parseWCUri(link))
        return proposals.single()
    }

    @Test
    fun approvedProposalBecomesAnActiveSession() {
        val proposal = propose()
        assertEquals(listOf("eip155:1"), proposal.requiredNamespaces["eip155"]!!.chains)
        // Approves with the single account eip155:1:0xabc on chain eip155:1. The dApp must see
        // exactly that account list, and the approved topic must be the only active session.
        ParticleWalletConnect.approveSession(proposal.proposerPublicKey, "eip155", listOf("eip155:1:0xabc"), listOf("eip155:1"))
        val approved = dAppEvents.single() as Sign.Model.ApprovedSession
        assertEquals(listOf("eip155:1:0xabc"), approved.accounts)
        assertEquals(approved.topic, SignClient.getListOfActiveSessions().single().topic)
    }

    @Test
    fun rejectedProposalReachesTheDApp() {
        // The dApp receives the reason rejected, and no session becomes active.
        ParticleWalletConnect.rejectSession(propose().proposerPublicKey)
        assertEquals("rejected", (dAppEvents.single() as Sign.Model.RejectedSession).reason)
        assertTrue(SignClient.getListOfActiveSessions().isEmpty())
    }

    @Test
    fun onlyWalletConnectLinksAreRecognised() {
        assertTrue(ParticleWalletConnect.isWCUri("wc:7f6e@2?relay-protocol=irn&symKey=587d"))
        // A wc: URI with nothing before the @ is not accepted.
        assertFalse(ParticleWalletConnect.isWCUri("wc:@2?relay-protocol=irn"))
        assertFalse(ParticleWalletConnect.isWCUri("https://wallet.example/wc"))
        // parseWCUri returns a link that is not a WalletConnect link unchanged.
        assertEquals("https://wallet.example/x", ParticleWalletConnect.parseWCUri("https://wallet.example/x"))
    }
}
