package com.zendetor.gui

import auth.core.adapter.AuthCoreAdapter
import auth.core.adapter.ConnectConfigJWT
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectManager
import com.alvalix.common.ConnectTestSupport
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.walletconnect.android.relay.LocalRelay
import com.walletconnect.sign.client.Sign
import com.walletconnect.sign.client.SignClient
import com.walletconnect.sign.client.SignInterface
import com.wallet.connect.WalletConnectAdapterManager
import com.zendetor.auth.AuthTestSupport
import com.zendetor.base.Env
import com.zendetor.connect.ParticleConnect
import com.zendetor.connect.ParticleConnectTestSupport
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import com.zendetor.walletconnect.ParticleWalletConnect
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.teldevo.ConnectLogic

/**
 * Settings → Connected sites: a dApp connected to the (Particle) wallet over WalletConnect is
 * listed, and disconnecting it in the dialog ends the session.
 */
@RunWith(RobolectricTestRunner::class)
class SettingConnectedSitesTest {
    @Test
    fun aConnectedSiteIsListedAndDisconnected() {
        val app = RuntimeEnvironment.getApplication()
        AuthTestSupport.start()
        ParticleConnectTestSupport.reset()
        val adapter = AuthCoreAdapter()
        ParticleConnect.init(app, Env.DEV, ChainInfo.Ethereum) { listOf(adapter) }
        ParticleWallet.init(app)
        adapter.connect(ConnectConfigJWT(AuthTestSupport.jwt()), object : ConnectCallback {
            override fun onConnected(account: Account) { connected = account }
            override fun onError(error: ConnectError) {}
        })
        val address = SettingTestSupport.await { connected }.publicAddress
        runBlocking { ParticleWallet.setWallet(address, adapter) }

        // a dApp proposes, the wallet approves it for its address
        LocalRelay.clear()
        ConnectManager.setWalletConnectV2SupportChainInfos(listOf(ChainInfo.Ethereum))
        WalletConnectAdapterManager.init(app, ConnectTestSupport.dApp)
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
        ParticleWalletConnect.approveSession(proposal.proposerPublicKey, "eip155", listOf("eip155:1:$address"), listOf("eip155:1"))
        GuiTradeTestSupport.upForASecond()

        val activity = Robolectric.buildActivity(ConnectedSiteActivity::class.java).setup().get()
        SettingTestSupport.await { activity.siteAdapter.sessions.takeIf { it.size == 1 } }
        val list = activity.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = SettingTestSupport.await { list.findViewHolderForAdapterPosition(0) as WalletViewHolder? }
        row.disconnectView.performClick()
        val dialog = SettingTestSupport.await {
            activity.supportFragmentManager.fragments.firstOrNull { it is DisconnectDialog } as DisconnectDialog?
        }
        (dialog.binding as CardsImageTextBinding).firstCard.performClick()
        SettingTestSupport.await { SignClient.getListOfActiveSessions().isEmpty().takeIf { it } }
    }

    private var connected: Account? = null
}
