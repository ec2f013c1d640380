/*
 * Feeds JSON requests straight into WebAppInterface.postRequest and reads the script it evaluates
 * in a WebView attached to a plain FragmentActivity. Only the last evaluated script can be read,
 * so checks after the first match their reply by id. The cases cover a chain id answered into the
 * page, raw RPC passed through (including a boolean result), errors from the chain, a refused
 * chain switch, a transaction sent by a logged-in private-key wallet, and inputs that get no reply
 * at all.
 */
package com.zendetor.gui

import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.ApiTestSupport
import com.zendetor.gui.ui.browser.webinterface.WebAppInterface
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The DApp browser's JS bridge (`_particle_.postRequest`): the page's JSON requests are parsed,
 * routed by method and answered through `window.<network>.postResponse`, on the replacement
 * server's chain.
 */
@RunWith(RobolectricTestRunner::class)
class BrowserWebAppInterfaceTest {
    private lateinit var webView: WebView
    private lateinit var bridge: WebAppInterface

    @Before
    fun setUp() {
        SettingTestSupport.start()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        webView = WebView(activity)
        activity.setContentView(webView) // attached, as in the browser: replies are posted to it
        // The activity, WebView and bridge are created anew before each test, so no reply from an
        // earlier test is visible.
        bridge = WebAppInterface(webView, activity.lifecycleScope, activity.supportFragmentManager, activity)
    }

    /**
     * The network is ethereum, which matches the window.ethereum.postResponse prefix the replies
     * are checked for. params defaults to an empty JSON array.
     */
    private fun request(id: String, method: String, params: String = "[]") =
        """{"id":"$id","network":"ethereum","origin":"https://dapp.example","payload":{"method":"$method","params":$params}}"""

    /**
     * This is null until the bridge has evaluated any script in the WebView.
     */
    private fun reply() = shadowOf(webView).lastEvaluatedJavascript

    @Test
    fun aChainIdRequestIsAnsweredIntoThePage() {
        bridge.postRequest(request("7", "eth_chainId"))
        val js = SettingTestSupport.await { reply() }
        assertTrue(js, js.startsWith("window.ethereum.postResponse("))
        // 0x1 is chain 1, the Ethereum chain the other tests in this package run on.
        assertTrue(js, js.contains("\"id\":\"7\"") && js.contains("\"result\":\"0x1\""))
    }

    @Test
    fun otherMethodsGoToTheChainAsRawRpc() {
        bridge.postRequest(request("8", "eth_getTransactionCount", """["${SettingTestSupport.OWNER}","latest"]"""))
        val js = SettingTestSupport.await { reply() }
        // The owner has sent nothing on the stub chain, so its transaction count is 0x0.
        assertTrue(js, js.contains("\"id\":\"8\"") && js.contains("\"result\":\"0x0\""))
        bridge.postRequest(request("15", "eth_syncing")) // false, not the text "false"
        // Filtering by id skips the reply to request 8, which is still the last script until the
        // new reply lands.
        val synced = SettingTestSupport.await { reply()?.takeIf { it.contains("\"id\":\"15\"") } }
        assertTrue(synced, synced.contains("\"result\":false"))
    }

    @Test
    fun aCallTheChainRejectsIsAnsweredWithAnError() {
        // no proof of work on this chain; no call to estimate; no block named
        for ((id, method) in listOf("12" to "eth_getWork", "13" to "eth_estimateGas", "14" to "eth_getBlockByNumber")) {
            bridge.postRequest(request(id, method))
            val js = SettingTestSupport.await { reply()?.takeIf { it.contains("\"id\":\"$id\"") } }
            // Each request waits for its own id, so an earlier error reply cannot satisfy a later
            // check.
            assertTrue(js, js.contains("\"error\":{\"code\":"))
        }
    }

    @Test
    fun aSwitchToAnUnsupportedChainIsAnsweredWithAnError() {
        bridge.postRequest(request("16", "wallet_switchEthereumChain", """[{"chainId":"0x7a69a"}]"""))
        val js = SettingTestSupport.await { reply()?.takeIf { it.contains("\"id\":\"16\"") } }
        assertTrue(js, js.contains("\"error\":{\"code\":4902"))
    }

    @Test
    fun aPrivateKeyWalletSendsADAppsTransactionOnTheCurrentChain() {
        val key = GuiTokenTestSupport.login()
        val chain = ApiTestSupport.server.evm.chain(1)
        val to = "0x" + "7".repeat(40)
        val before = chain.balance(to)
        // no chain id, gas or fee: the wallet fills them in
        bridge.postRequest(request("11", "eth_sendTransaction", """[{"from":"${key.address}","to":"$to","value":"0x2386f26fc10000"}]"""))
        // The test passes once the recipient's balance rises above the value read before the
        // request.
        SettingTestSupport.await { chain.balance(to).takeIf { it > before } }
    }

    @Test
    fun unreadableOrForeignRequestsGetNoReply() {
        bridge.postRequest("not json")
        bridge.postRequest("""{"id":"9"}""")
        // Solana connect is dropped while the wallet is on an EVM chain.
        bridge.postRequest(request("10", "sol_connect"))
        // There is no reply to wait for, so the main looper is idled ten times with 30 ms sleeps,
        // about 300 ms in all, before checking that nothing was evaluated.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
        assertNull(reply())
    }
}
