package com.zendetor.gui

import com.walletconnect.sign.client.SignClient
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity
import com.zendetor.walletconnect.ParticleWalletConnect
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Settings → Connected sites: a dApp connected to the (Particle) wallet over WalletConnect is
 * listed, and disconnecting it in the dialog ends the session.
 */
@RunWith(RobolectricTestRunner::class)
class SettingConnectedSitesTest {
    @Test
    fun aConnectedSiteIsListedAndDisconnected() {
        val address = SettingTestSupport.loginParticle()

        // a dApp proposes, the wallet approves it for its address
        val proposal = SettingTestSupport.proposeFromDApp()
        ParticleWalletConnect.approveSession(proposal.proposerPublicKey, "eip155", listOf("eip155:1:$address"), listOf("eip155:1"))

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
}
