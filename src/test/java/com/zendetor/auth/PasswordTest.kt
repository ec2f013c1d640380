/*
 * Covers two passwords. The master password is set through MasterPwdActivity's "setMasterPwd"
 * sheet, and a PwdOutcome records how that flow ended. It is then needed by AuthCore.recover once
 * the locally stored keys are removed, and syncUserInfo notices it when local user data predates
 * it. The payment password is stored on the stub sign-in service as a keccak hash of the user's
 * uuid followed by the digits. Each test starts from AuthTestSupport.start plus a fresh JWT login,
 * so it begins with wallets and no master password.
 */
package com.zendetor.auth

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zendetor.auth.AuthTestSupport.PwdOutcome
import com.zendetor.auth.data.SyncUserInfoStatus
import com.zendetor.auth.data.WalletEncryptedType
import com.zendetor.auth.ui.masterpwd.MasterPwdActivity
import com.zendetor.core.PrefsHolder
import com.zendetor.core.UserInfoStorage
import com.zendetor.core.ViewIds
import com.zendetor.mpc.data.ServerException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.keccak

/**
 * The master password: set on its sheet (which checks the two entries), then needed to unlock the
 * wallets on a device that doesn't hold the keys, and seen by sync when set elsewhere; the payment
 * password: checked by the server, which locks after five wrong tries.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {
    /**
     * Read on each use, so it always gives the application of the current Robolectric test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test: empty storage and preferences, then a new user, so no test sees
     * another's password.
     */
    @Before
    fun setUp() {
        AuthTestSupport.start()
        AuthTestSupport.loginWithJwt()
    }

    /**
     * The Lottie animations are cached before the flow starts because the sheet plays them. The
     * started intent is checked to be MasterPwdActivity, and the looper is idled for a second so
     * the "setMasterPwd" dialog fragment exists before it is looked up.
     */
    private fun openSetSheet(outcome: PwdOutcome): Dialog {
        AuthTestSupport.loadPasswordSheetAnimations()
        AuthCore.changeMasterPassword(outcome)
        val intent = AuthTestSupport.await { shadowOf(app).nextStartedActivity }
        assertEquals(MasterPwdActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(MasterPwdActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return (activity.supportFragmentManager.findFragmentByTag("setMasterPwd") as DialogFragment).requireDialog()
    }

    /**
     * Both entries are filled before Set is tapped; the sheet validates them together on the tap.
     */
    private fun enter(dialog: Dialog, pwd1: String, pwd2: String) {
        dialog.findViewById<EditText>(ViewIds.etPwd1).setText(pwd1)
        dialog.findViewById<EditText>(ViewIds.etPwd2).setText(pwd2)
        dialog.findViewById<View>(ViewIds.btSet).performClick()
    }

    @Test
    fun changingTheMasterPasswordReencryptsTheWalletsUnderIt() {
        val outcome = PwdOutcome()
        val dialog = openSetSheet(outcome)
        enter(dialog, "secret-1", "secret-1")
        // done stays null until a callback arrives, so this waits; a failure sets false, which
        // fails here rather than timing out.
        assertTrue(AuthTestSupport.await { outcome.done })
        assertTrue(AuthCore.hasMasterPassword())
        val wallets = UserInfoStorage.getUserData()!!.wallets
        // Every wallet must now carry the master-password encryption type and none may be left
        // needing creation.
        assertTrue(wallets.all { it.encryptedType == WalletEncryptedType.MASTER_PASSWORD.value && !it.needCreate() })

        // another device: the keys are not held here until the password is given again
        val uuid = UserInfoStorage.getUserData()!!.uuid
        // Both removed keys are named by the user's uuid plus a suffix; without them recover has
        // to rebuild the keys from the password.
        PrefsHolder.sharedPreferences.edit().remove(uuid + "LocalKey").remove(uuid + "LocalKMSDataKey").commit()
        // A wrong password makes recover return false rather than throw; the right one returns
        // true.
        assertFalse(runBlocking { AuthCore.recover("wrong-password") })
        assertTrue(runBlocking { AuthCore.recover("secret-1") })
    }

    @Test
    fun theSheetRefusesMismatchedOrShortPasswords() {
        val dialog = openSetSheet(PwdOutcome())
        // A mismatch is reported under the second entry, while a short password is reported under
        // the first.
        enter(dialog, "secret-1", "secret-2")
        assertEquals(app.getString(com.zendetor.core.StringIds.ac_pwd_not_match), dialog.findViewById<TextView>(ViewIds.tvErrorMessage2).text.toString())
        enter(dialog, "abc", "abc")
        assertEquals(app.getString(com.zendetor.core.StringIds.ac_pwd_len_less), dialog.findViewById<TextView>(ViewIds.tvErrorMessage1).text.toString())
        assertFalse(AuthCore.hasMasterPassword())
    }

    @Test
    fun syncSeesAMasterPasswordSetOnAnotherDevice() {
        val before = UserInfoStorage.getUserData()!!
        // The suspend overload changes the password without the sheet. Saving the earlier snapshot
        // back leaves local data behind the server, which sync reports as MASTER_PASSWORD_CHANGED.
        assertTrue(runBlocking { AuthCore.changeMasterPassword("secret-9", null) })
        UserInfoStorage.saveUserData(before)
        assertEquals(SyncUserInfoStatus.MASTER_PASSWORD_CHANGED, runBlocking { AuthCore.syncUserInfo() })
    }

    @Test
    fun thePaymentPasswordIsVerifiedByTheServerAndLocksAfterFiveWrongTries() {
        val uuid = UserInfoStorage.getUserData()!!.uuid
        // The stub stores the same hash the client sends, keccak of uuid plus "246810", so the
        // plain digits are never compared.
        com.zendetor.stubs.auth.AuthServices.setPaymentPassword(uuid, "${uuid}246810".keccak())
        val token = runBlocking { AuthCore.verifyPaymentPassword("${uuid}246810".keccak(), false) }
        assertFalse(token.isNullOrEmpty())
        // Each of the five wrong tries fails with the same code, 50009.
        repeat(5) {
            val wrong = assertThrows(ServerException::class.java) {
                runBlocking { AuthCore.verifyPaymentPassword("${uuid}000000".keccak(), false) }
            }
            assertEquals(50009, wrong.code)
        }
        // After five failures even the correct hash is refused with 50010. The exception's extra
        // JSON carries a seconds field of 60.
        val locked = assertThrows(ServerException::class.java) {
            runBlocking { AuthCore.verifyPaymentPassword("${uuid}246810".keccak(), false) }
        }
        assertEquals(50010, locked.code)
        assertEquals(60L, locked.extra!!.asJsonObject.get("seconds").asLong)
    }
}
