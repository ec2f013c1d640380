/*
 * Tests the Solana NFT send screen against the stub server. openSend logs in on Solana, mints an
 * NFT with a random mint address to the wallet on the stub, and syncs the wallet's tokens. It then
 * opens the NFT's detail, taps its card, and builds the send activity from the intent that tap
 * recorded, waiting until both screens have loaded nftInfo. One test sends to a random address and
 * waits for the stub's owner record to change. The other checks the toast shown for three refused
 * addresses and that the owner record stays the same.
 */
package com.zendetor.gui

import com.zendetor.api.ApiTestSupport
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.NftTestSupport.await
import com.zendetor.gui.ui.nft_detail.WalletNftDetailActivity
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendActivity
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.p2p.solanaj.utils.TweetNaclFast
import org.p2p.solanaj.utils.crypto.Base58Utils
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SolNftSendScreenTest {
    private val stub = ApiTestSupport.server
    /**
     * Thirty-two random bytes in Base58 have the form of a Solana public key, so each test
     * instance mints under a fresh mint address.
     */
    private val mint = Base58Utils.encode(TweetNaclFast.randombytes(32))

    /** The wallet's NFT sync has stored the NFT; its detail's Send opens the send screen. */
    private fun openSend(): Pair<String, SolWalletNftDetailSendFragment> {
        val owner = NftTestSupport.login(ChainInfo.Solana)
        stub.solana.mintNft(ChainInfo.Solana.id, mint, owner, "Sol Cat", "https://static.tokenlist.example/nft/solcat.png")
        // The sync stores the minted NFT locally; the detail screen opened next reads it by mint.
        runBlocking { ParticleNetwork.solana.getTokensAndNFTs(owner) }
        val detailIntent = NftTestSupport.screen(WalletNftDetailActivity::class.java, mint)
        val detail = Robolectric.buildActivity(WalletNftDetailActivity::class.java, detailIntent).setup().get()
        val detailScreen = detail.supportFragmentManager.findFragmentById(R.id.container) as SolWalletNftDetailFragment
        await { detailScreen.nftInfo }
        // The binding is cast to the concrete NftDetailBinding5 type to reach cardView; the cast
        // fails the test if the detail uses another layout.
        NftTestSupport.tap((detailScreen.binding as NftDetailBinding5).cardView)
        // Robolectric records the started intent instead of launching it, so the send activity is
        // built by hand from that intent below.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SolWalletNftDetailSendActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(SolWalletNftDetailSendActivity::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.container) as SolWalletNftDetailSendFragment
        await { screen.nftInfo }
        return owner to screen
    }

    @Test
    fun solanaNftSendEndsInATransferTheServerRecords() {
        val (_, screen) = openSend()
        val receiver = Base58Utils.encode(TweetNaclFast.randombytes(32))
        screen.binding.etAddress.setText(receiver)
        val activity = screen.requireActivity()
        screen.binding.btnSend.performClick()
        // The transfer counts as done only once the stub records the receiver as owner of this
        // mint.
        await { stub.solana.nftOwner(ChainInfo.Solana.id, mint)?.takeIf { it == receiver } }
        await { activity.isFinishing.takeIf { it } } // the send screen closes after the success
    }

    @Test
    fun sendRefusesAnEmptyAWrongOrTheOwnAddress() {
        val (owner, screen) = openSend()
        // The three cases are an empty field, an EVM-style 0x address with 40 hex digits, which is
        // not valid on Solana, and the wallet's own address.
        for ((typed, message) in listOf("" to R.string.pn_address_is_empty, "0x" + "5".repeat(40) to R.string.pn_address_incorrect,
            owner to R.string.pn_trade_failed)) {
            // The toast history is reset first, so the latest toast read below comes from this
            // iteration's tap.
            ShadowToast.reset()
            screen.binding.etAddress.setText(typed)
            screen.binding.btnSend.performClick()
            assertEquals(screen.getString(message), await { ShadowToast.getTextOfLatestToast() })
        }
        // Owner unchanged after all three attempts shows that none of them sent a transfer.
        assertEquals(owner, stub.solana.nftOwner(ChainInfo.Solana.id, mint))
    }
}
