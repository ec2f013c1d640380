/*
 * Checks the router's login interceptor. With the SDK started but no wallet selected, navigating
 * to the wallet route reports "not login" to the callback and starts nothing. After a wallet is
 * imported and selected, the same route reaches the callback's arrival and starts the wallet's
 * main activity.
 */
package com.zendetor.gui

import com.zendetor.gui.router.NavigationCallback
import com.zendetor.gui.router.PNRouter
import com.zendetor.gui.router.RouterMeta
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.wallet.WalletMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PNRouterTest {
    /**
     * Outcomes are kept in call order, so one list assertion checks both which callbacks ran and
     * their order.
     */
    private val outcomes = mutableListOf<String>()
    private val callback = object : NavigationCallback {
        override fun onInterrupt(metadata: RouterMeta, error: Throwable) { outcomes.add(error.message!!) }
        override fun onArrival(metadata: RouterMeta) { outcomes.add("arrived") }
    }

    @Test
    fun loginInterceptorStopsRoutesUntilAWalletIsSelected() {
        // start initialises the SDK without importing or selecting a wallet, which is the state
        // the interceptor has to reject.
        GuiTokenTestSupport.start()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        PNRouter.build(RouterPath.Wallet).navigation(callback)
        assertEquals(listOf("not login"), outcomes)
        assertNull(app.nextStartedActivity)

        GuiTokenTestSupport.login()
        PNRouter.build(RouterPath.Wallet).navigation(callback)
        assertEquals(listOf("not login", "arrived"), outcomes)
        assertEquals(WalletMainActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }
}
