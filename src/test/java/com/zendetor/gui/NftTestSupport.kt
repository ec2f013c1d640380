package com.zendetor.gui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.ixririo.adapter.SolanaConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.ApiTestSupport
import com.zendetor.base.Env
import com.zendetor.connect.ParticleConnect
import com.zendetor.connect.ParticleConnectTestSupport
import com.zendetor.gui.router.RouterPath
import com.zendetor.gui.ui.nft_detail.NftDetailParams
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.p2p.solanaj.utils.TweetNaclFast
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer
import java.time.Duration

/**
 * Set-up of the NFT screen tests: the replacement server, the SDK on the test application and a
 * wallet imported from a fresh private key through the EVM or Solana adapter, selected in ParticleWallet.
 */
object NftTestSupport {
    const val CONTRACT = "0x00000000000000000000000000000000000c0de1"

    fun login(chain: ChainInfo = ChainInfo.Ethereum): String {
        // frames come at the display's pace, so the 3D view's render loop (one frame per frame) ends
        ShadowChoreographer.setPaused(true)
        val stub = ApiTestSupport.server
        ParticleConnectTestSupport.reset()
        System.setProperty(StubServer.PROPERTY, stub.baseUrl)
        val app = RuntimeEnvironment.getApplication()
        val adapter = if (chain.isSolanaChain()) SolanaConnectAdapter() else EVMConnectAdapter()
        ParticleConnect.init(app, Env.DEV, chain) { listOf(adapter) }
        ParticleWallet.init(app)
        val key = if (adapter is EVMConnectAdapter) ApiTestSupport.newKey().ecKeyPair.privateKey.toString(16)
        else Base58Utils.encode(TweetNaclFast.randombytes(32))
        return runBlocking {
            val account = adapter.importWalletFromPrivateKey(key)
            ParticleWallet.setWallet(account.publicAddress, adapter)
            account.publicAddress
        }
    }

    /** The intent the detail screen's send button builds for an NFT. */
    fun <T> screen(type: Class<T>, mint: String, tokenId: String? = null): Intent =
        Intent(RuntimeEnvironment.getApplication(), type)
            .putExtra(RouterPath.NftDetails.toString(), NftDetailParams(mint, tokenId))

    /** A tap a while after the last one: the screens' buttons drop taps within a second. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view.performClick()
    }

    /** Runs the main looper until [value] gives non-null: coroutines of the screens end there. */
    fun <T> await(timeoutMs: Long = 15_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) // a frame
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }
}
