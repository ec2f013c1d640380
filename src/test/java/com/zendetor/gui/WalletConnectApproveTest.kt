/*
 * Tests the wallet side of WalletConnect. approveDialog gets a proposal from the in-process dApp,
 * serializes it with Gson into the DATA_KEY extra, opens WalletConnectDialogActivity, and waits
 * for its approve fragment. approvedAccount reads the first account of the eip155 namespace in the
 * first active session, in chain:address form. In AA mode, approval first shows the deploy sheet.
 * The test confirms it, feeds result 501 back from the fee screen, confirms the sign sheet, and
 * waits until the smart account reports as deployed before the session check.
 */
package com.zendetor.gui

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.core.ViewIds
import com.google.gson.Gson
import com.walletconnect.sign.client.SignClient
import com.zendetor.base.ParticleNetwork
import com.zendetor.erc4337.ParticleNetworkAA.initAAMode
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * WalletConnect from the wallet side: a dApp's proposal, shown in the approve dialog (as the wallet
 * screen opens it), becomes a session for the wallet's address when approved; in AA mode an
 * undeployed smart account is deployed first (deploy sheet, fee choice).
 */
@RunWith(RobolectricTestRunner::class)
class WalletConnectApproveTest {
    /**
     * A getter, so each use reads the current application rather than one captured when the test
     * class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A dApp proposes a session; the approve dialog shows it, as the wallet screen opens it. */
    private fun approveDialog(): Pair<WalletConnectDialogActivity, WalletConnectApproveFragment> {
        val proposal = SettingTestSupport.proposeFromDApp()
        val intent = Intent(app, WalletConnectDialogActivity::class.java).putExtra("DATA_KEY", Gson().toJson(proposal))
        val activity = Robolectric.buildActivity(WalletConnectDialogActivity::class.java, intent).setup().get()
        return activity to SettingTestSupport.await {
            activity.supportFragmentManager.fragments.firstOrNull { it is WalletConnectApproveFragment } as WalletConnectApproveFragment?
        }
    }

    /**
     * The wait lasts until a session exists; !! fails the test if that session has no eip155
     * namespace.
     */
    private fun approvedAccount() = SettingTestSupport.await { SignClient.getListOfActiveSessions().firstOrNull() }
        .namespaces["eip155"]!!.accounts.first()

    @Test
    fun anApprovedProposalConnectsTheWalletAddress() {
        SettingTestSupport.start()
        val (activity, dialog) = approveDialog()
        dialog.binding.b.performClick()
        // The expected account is chain 1 followed by the selected wallet's address, exactly as
        // the session lists it.
        assertEquals("eip155:1:" + ParticleWallet.getWalletAddress(), approvedAccount())
        // Finishing is checked right after the session appears, with no further wait.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun inAAModeTheSmartAccountIsDeployedBeforeApproval() {
        // The JWT login returns the externally owned address used for the smart account below.
        val eoa = SettingTestSupport.loginParticle()
        // AA mode is configured with one entry, keyed by chain 1.
        ParticleNetwork.initAAMode(mapOf(1L to "test-key"))
        ParticleNetwork.getAAService().enableAAMode()
        // The smart account is fetched for the address before the dialog opens.
        runBlocking { ParticleNetwork.getAAService().getSmartAccount(eoa) }
        val (activity, dialog) = approveDialog()
        dialog.binding.b.performClick()
        // The deploy sheet is a child fragment of the approve dialog, not of the activity.
        val deploy = SettingTestSupport.await { dialog.childFragmentManager.fragments.firstOrNull { it is AADeployFragment } }
        (((deploy as AADeployFragment).binding) as DialogButtonsBinding).confirmButton.performClick()
        // The fee screen is only recorded as started, so its result is delivered by hand on the
        // next line.
        val feeScreen = SettingTestSupport.await { shadowOf(app).nextStartedActivity }
        shadowOf(activity).receiveResult(feeScreen, 501, Intent()) // gasless chosen
        // The sign sheet is built from the next intent the deploy flow starts.
        val sheet = Robolectric.buildActivity(SignActivity::class.java, SettingTestSupport.await { shadowOf(app).nextStartedActivity }).setup().get()
        // The sign UI lives in the dialog of the fragment tagged "sign", so its views are looked
        // up in that dialog.
        val sign = (sheet.supportFragmentManager.findFragmentByTag("sign") as DialogFragment).requireDialog()
        SettingTestSupport.await { sign.findViewById<View>(ViewIds.btConfirm).takeIf { it.isShown } }.performClick()
        SettingTestSupport.await { sign.findViewById<View>(ViewIds.signSuccessFailedView).takeIf { it.isShown } }
        sign.findViewById<View>(ViewIds.close).performClick()
        // isDeploy may return null, so the wait keeps polling until it returns true.
        SettingTestSupport.await { runBlocking { ParticleNetwork.getAAService().isDeploy(eoa) }?.takeIf { it } }
        // The session is checked only after the deployment, and it still lists the wallet's
        // address on chain 1.
        assertEquals("eip155:1:" + ParticleWallet.getWalletAddress(), approvedAccount())
    }
}
