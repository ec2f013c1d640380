/*
 * Checks the private-key login screen for EVM after SettingTestSupport has started the SDK with
 * its default wallet. The test fills the name and key fields and watches the login button's
 * enabled state follow them. It then taps login and waits for the activity to finish. Finally it
 * reads three results: the WalletInfo returned in the result intent, the row stored in the wallet
 * table, and the address ParticleWallet now reports.
 */
package com.zendetor.gui

import android.app.Activity
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.web3j.crypto.Credentials
import org.web3j.crypto.Keys
import org.web3j.utils.Numeric

/**
 * Manage wallet, private-key login: a pasted EVM key becomes an imported wallet under the typed
 * name, selected and handed back to the caller; the button waits for both fields.
 */
@RunWith(RobolectricTestRunner::class)
class SettingPrivateKeyLoginTest {
    @Before
    fun setUp() = SettingTestSupport.start()

    @Test
    fun aPastedKeyBecomesTheSelectedWalletUnderItsName() {
        // Each run uses a freshly generated key pair, so the address cannot already be stored by
        // an earlier test.
        val key = Credentials.create(Keys.createEcKeyPair())
        val activity = Robolectric.buildActivity(PrivateKeyLoginActivity::class.java,
            PrivateKeyLoginActivity.newIntent(Robolectric.buildActivity(Activity::class.java).get(), SupportChainType.EVM))
            .setup().get()
        // With a key present but an empty name, the next assertion shows that the key alone does
        // not enable the button.
        activity.binding.etWalletName.setText("")
        activity.binding.etPrivateKey.setText(Numeric.toHexStringNoPrefix(key.ecKeyPair.privateKey))
        assertFalse(activity.binding.btLogin.isEnabled)
        activity.binding.etWalletName.setText("Savings")
        assertTrue(activity.binding.btLogin.isEnabled)

        activity.binding.btLogin.performClick()
        // The block returns null until the activity is finishing, so the wait polls until then.
        SettingTestSupport.await { if (activity.isFinishing) true else null }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result extra is read under the key PRIVATE_KEY_LOGIN_CHAIN_WALLET; the !! fails the
        // test if it is missing.
        val returned = shadowOf(activity).resultIntent.getParcelableExtra<WalletInfo>("PRIVATE_KEY_LOGIN_CHAIN_WALLET")!!
        assertEquals(key.address.lowercase(), returned.address.lowercase())
        val stored = runBlocking { DBService.walletInfoDao.getAllWallets() }
            .first { it.address.equals(key.address, true) && it.walletName == MobileWCWalletName.EVMConnect.name }
        assertEquals("Savings", stored.name)
        assertEquals(stored.address.lowercase(), ParticleWallet.getWalletAddress().lowercase())
    }
}
