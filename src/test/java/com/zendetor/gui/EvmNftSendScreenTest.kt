/*
 * Exercises the EVM NFT send screen against the stub chain. openSend mints an NFT to the owner,
 * syncs the wallet's tokens and NFTs, and opens the detail screen. It then follows the Send card
 * to the send activity, types the receiver and waits for a gas limit. The tests confirm a send and
 * read the NFT's holder from the stub server, send two NFTs one after the other, and check the
 * field error for an empty address, a short address and the owner's own address.
 */
package com.zendetor.gui

import com.zendetor.api.ApiTestSupport
import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.NftTestSupport.CONTRACT
import com.zendetor.gui.NftTestSupport.await
import com.zendetor.gui.ui.nft_detail.WalletNftDetailActivity
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailFragment
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendActivity
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EvmNftSendScreenTest {
    /**
     * The address is all digits, so it reads the same in any letter case and compares directly
     * with the stub's stored owner.
     */
    private val receiver = "0x" + "5".repeat(40)

    /** The wallet's NFT sync has stored the NFT; its detail's Send opens the send screen, which gets a gas estimate. */
    private fun openSend(tokenId: String, owner: String = NftTestSupport.login()): Pair<String, EvmWalletNftDetailSendFragment> {
        ApiTestSupport.server.evm.mintNft(1, CONTRACT, tokenId, owner, "Cat", "https://static.tokenlist.example/nft/cat.png")
        runBlocking { ParticleNetwork.evm.getTokensAndNFTs(owner) }
        // the detail screen's Send card opens the send screen on the same NFT
        val detailIntent = NftTestSupport.screen(WalletNftDetailActivity::class.java, CONTRACT, tokenId)
        val detail = Robolectric.buildActivity(WalletNftDetailActivity::class.java, detailIntent).setup().get()
        val detailScreen = detail.supportFragmentManager.findFragmentById(R.id.container) as EvmWalletNftDetailFragment
        // The detail screen loads its NFT asynchronously, so the Send card is tapped only after
        // nftInfo is set.
        await { detailScreen.nftInfo }
        NftTestSupport.tap((detailScreen.binding as NftDetailBinding2).cardNft)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Checks that the card started the send activity before building that activity from the
        // same intent.
        assertEquals(EvmWalletNftDetailSendActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(EvmWalletNftDetailSendActivity::class.java, intent).setup().get()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.container) as EvmWalletNftDetailSendFragment
        await { screen.nftInfo }
        screen.binding.etAddress.setText(receiver)
        // The helper returns only once the screen holds a positive gas limit.
        await { screen.selectedGasLimit.takeIf { it > 0 } }
        return owner to screen
    }

    /**
     * first throws if the stub chain holds no NFT with this contract and token id.
     */
    private fun holder(tokenId: String) =
        ApiTestSupport.server.evm.chain(1).nfts.first { it.contract == CONTRACT && it.tokenId == tokenId }.owner

    @Test
    fun erc721SendEndsInATransferTheServerRecords() {
        val (_, screen) = openSend("8")
        val activity = screen.requireActivity()
        NftTestSupport.tap(screen.binding.mcvSend)
        await { holder("8").takeIf { it == receiver } }
        await { activity.isFinishing.takeIf { it } } // the send screen closes after the success
    }

    @Test
    fun twoSendsInARowBothArrive() {
        val (owner, screen) = openSend("10")
        NftTestSupport.tap(screen.binding.mcvSend)
        await { holder("10").takeIf { it == receiver } }
        // Passing the owner skips a second login, so NFT 11 is minted to the wallet already in
        // use.
        NftTestSupport.tap(openSend("11", owner).second.binding.mcvSend)
        await { holder("11").takeIf { it == receiver } }
    }

    @Test
    fun sendRefusesAnEmptyAWrongOrTheOwnAddress() {
        val (owner, screen) = openSend("9")
        val field = screen.binding.etAddress
        for ((typed, message) in listOf("" to R.string.pn_address_is_empty, "0x1234" to R.string.pn_address_incorrect,
            owner to R.string.pn_trade_failed)) {
            field.setText(typed)
            // Clearing the error first means the await can only see an error set by this tap.
            field.error = null
            NftTestSupport.tap(screen.binding.mcvSend)
            await { field.error }
            assertEquals(screen.getString(message), field.error.toString())
        }
        // None of the three taps moved the NFT. The stub holds the owner in lowercase.
        assertEquals(owner.lowercase(), holder("9"))
    }
}
