/*
 * Opens the account-and-security screen through AuthCore for a user logged in with a JWT, then
 * drives the screen's web bridge from the test side. A bridge request replaces the stored user
 * info. An error reply encrypted with the page's secretKey reaches the caller's failure callback
 * and closes the screen.
 */
package com.zendetor.auth

import android.net.Uri
import com.zendetor.auth.ui.account.AccountActivity
import com.zendetor.auth.ui.account.WebPath
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.WebOutput
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.core.CryptoUtils
import com.zendetor.core.UserInfoStorage
import com.zendetor.mpc.utils.JSON
import com.zendetor.mpc.utils.stringify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account-and-security page's bridge: the page updates the user (a new payment password) and
 * reports errors encrypted with the screen's key, which closes the screen on an invalid token.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreenTest {
    @Before
    fun setUp() {
        AuthTestSupport.start()
        // A logged-in user is required, because the stored user data read below is asserted to be
        // non-null.
        AuthTestSupport.loginWithJwt()
    }

    @Test
    fun thePageUpdatesTheUserAndItsEncryptedErrorsReachTheCaller() {
        var reported: ErrorInfo? = null
        AuthCore.openAccountAndSecurity(RuntimeEnvironment.getApplication(), object : WebServiceCallback<WebOutput> {
            override fun failure(errMsg: ErrorInfo) { reported = errMsg }
            override fun success(output: WebOutput) {}
        })
        // The intent is taken from the application's started activities, and the activity is built
        // from it so that it sees the same extras.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebPath.Security, intent.getSerializableExtra("path"))
        val activity = Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get()

        val user = UserInfoStorage.getUserData()!!
        val changed = com.google.gson.JsonParser.parseString(JSON.stringify(user)).asJsonObject.apply {
            getAsJsonObject("security_account").addProperty("has_set_payment_password", true)
            getAsJsonObject("security_account").addProperty("payment_password_updated_at", "2026-12-17")
        }
        // The whole changed user object is sent as the only param of update_user_info.
        activity.postRequest("""{"id":"1","method":"update_user_info","params":[$changed]}""")
        assertTrue(UserInfoStorage.getUserData()!!.hasSetPaymentPassword())

        val key = Uri.parse(activity.webUrl).getQueryParameter("secretKey")!!
        val reply = CryptoUtils.encrypt("""{"error":{"message":"invalid token","code":10005}}""".toByteArray(), key.toByteArray(), false)
        // Hex-encodes the ciphertext with two lowercase digits per byte; a byte of -1 formats as
        // "ff".
        activity.onResult(reply.joinToString("") { "%02x".format(it) })
        assertEquals(10005, AuthTestSupport.await { reported }.code)
        // The block stays null until the activity is finishing, so the wait ends only once the
        // error has closed the screen.
        AuthTestSupport.await { if (activity.isFinishing) true else null }
    }
}
