package com.zendetor.gui

import android.content.Intent
import com.alvalix.common.ConnectManager
import com.alvalix.common.ConnectTestSupport
import com.google.gson.Gson
import com.walletconnect.android.relay.LocalRelay
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import com.walletconnect.sign.client.SignInterface
import com.wallet.connect.WalletConnectAdapterManager
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity
import com.zendetor.walletconnect.ParticleWalletConnect
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.teldevo.ConnectLogic

/**
 * WalletConnect from the wallet side: a dApp's proposal, shown in the approve dialog (as the wallet
 * screen opens it), becomes a session for the wallet's address when approved.
 */
@RunWith(RobolectricTestRunner::class)
class WalletConnectApproveTest {
    @Test
    fun anApprovedProposalConnectsTheWalletAddress() {
        LocalRelay.clear()
        SettingTestSupport.start()
        ConnectManager.setWalletConnectV2SupportChainInfos(listOf(ChainInfo.Ethereum))
        WalletConnectAdapterManager.init(RuntimeEnvironment.getApplication(), ConnectTestSupport.dApp)
        val proposals = mutableListOf<Sign.Model.SessionProposal>()
        ParticleWalletConnect.setWalletDelegate(object : SignInterface.WalletDelegate {
            override fun onSessionProposal(sessionProposal: Sign.Model.SessionProposal) { proposals.add(sessionProposal) }
            override fun onSessionRequest(sessionRequest: Sign.Model.SessionRequest) {}
            override fun onSessionDelete(deletedSession: Sign.Model.DeletedSession) {}
            override fun onConnectionStateChange(state: Sign.Model.ConnectionState) {}
            override fun onError(error: Sign.Model.Error) {}
        })
        var uri: String? = null
        ConnectLogic.connectToWallet(onProposedSequence = { uri = it }, onError = { throw it.throwable })
        ParticleWalletConnect.connect(SettingTestSupport.await { uri })
        val proposal = SettingTestSupport.await { proposals.firstOrNull() }

        val intent = Intent(RuntimeEnvironment.getApplication(), WalletConnectDialogActivity::class.java)
            .putExtra("DATA_KEY", Gson().toJson(proposal))
        val activity = Robolectric.buildActivity(WalletConnectDialogActivity::class.java, intent).setup().get()
        val dialog = SettingTestSupport.await {
            activity.supportFragmentManager.fragments.firstOrNull { it is WalletConnectApproveFragment } as WalletConnectApproveFragment?
        }
        dialog.binding.b.performClick()
        val session = SettingTestSupport.await { SignClient.getListOfActiveSessions().firstOrNull() }
        assertEquals("eip155:1:" + ParticleWallet.getWalletAddress(), session.namespaces["eip155"]!!.accounts.first())
        assertTrue(activity.isFinishing)
    }
}
