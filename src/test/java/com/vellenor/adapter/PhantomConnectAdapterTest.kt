/*
 * Runs PhantomConnectAdapter against a stub Phantom app on Robolectric with Solana as the chain.
 * Each adapter call starts an Android activity with a Phantom link. roundTrip takes that link, has
 * the stub answer it and feeds the answer to RedirectActivity, which completes the adapter's
 * callback. So the adapter call must come before roundTrip, and the await after it.
 */
package com.vellenor.adapter

import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectTestSupport
import com.alvalix.common.SignCallback
import com.alvalix.common.controller.RedirectActivity
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.wallets.PhantomApp

@RunWith(RobolectricTestRunner::class)
class PhantomConnectAdapterTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val phantom = PhantomApp()
    private val adapter = PhantomConnectAdapter()

    @Before
    fun setUp() {
        ConnectTestSupport.init(app, ChainInfo.Solana)
        // Registers the app.phantom package with the shadow package manager so the adapter finds
        // Phantom installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "app.phantom" })
    }

    /** Android opens Phantom's link, and then Phantom's answer in RedirectActivity. */
    private fun roundTrip() {
        // Takes the intent the adapter started most recently; its data is the link to Phantom. The
        // !! fails the test here if no activity was started.
        val link = shadowOf(app).nextStartedActivity.data!!
        assertEquals("phantom.app", link.host)
        // Creating RedirectActivity with the stub's answer URI is what hands the reply back to the
        // adapter.
        Robolectric.buildActivity(RedirectActivity::class.java, Intent(Intent.ACTION_VIEW, phantom.open(link))).create()
    }

    private fun connect(): Any {
        var result: Any? = null
        adapter.connect(null, object : ConnectCallback {
            override fun onConnected(account: Account) { result = account }
            override fun onError(error: ConnectError) { result = error }
        })
        roundTrip()
        return ConnectTestSupport.await { result }
    }

    @Test
    fun connectsAndSignsThroughEncryptedDeepLinks() {
        assertEquals(phantom.address, (connect() as Account).publicAddress)
        var signature: Any? = null
        // Phantom receives the message as Base58 of its bytes, while verify is given the plain
        // text.
        adapter.signMessage(phantom.address, Base58Utils.encode("hello".toByteArray()), object : SignCallback {
            override fun onSigned(signature1: String) { signature = signature1 }
            override fun onError(error: ConnectError) { signature = error }
        })
        roundTrip()
        assertTrue(adapter.verify(phantom.address, ConnectTestSupport.await { signature } as String, "hello"))
    }

    @Test
    fun rejectionComesBackAsItsErrorCode() {
        // With approve off the stub refuses, and the connect callback receives a ConnectError
        // whose code is 4001.
        phantom.approve = false
        assertEquals(4001, (connect() as ConnectError).code)
    }
}
