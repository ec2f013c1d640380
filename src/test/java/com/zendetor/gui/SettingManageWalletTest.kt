/*
 * Exercises the manage-wallet screens under Robolectric. The first test logs in, imports a second
 * EVM key through the single EVMConnectAdapter, and registers both wallets with the first one
 * selected. It then opens ManageWalletActivity, waits until its list holds both wallet rows, lays
 * the RecyclerView out, and taps the second wallet's row until ParticleWallet reports that
 * address. The second test restarts the connect SDK on Solana with a Solana and a MetaMask
 * adapter. It hosts WalletConnectSecondAdapterFragment in a bare FragmentActivity and checks that
 * tapping its first row leaves the network's chain id where it was.
 */
package com.zendetor.gui

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixririo.adapter.SolanaConnectAdapter
import com.solvetra.adapter.EVMConnectAdapter
import com.wallet.connect.adapter.MetaMaskConnectAdapter
import com.zendetor.api.ApiTestSupport
import com.zendetor.base.Env
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.connect.ParticleConnectTestSupport
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectSecondAdapterFragment
import kotlinx.coroutines.runBlocking
import network.particle.chains.ChainInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings → Manage wallet: the imported wallets are listed and a tapped one becomes the selected wallet. */
@RunWith(RobolectricTestRunner::class)
class SettingManageWalletTest {
    @Test
    fun aTappedWalletIsSelected() {
        val first = GuiTradeTestSupport.login()
        // single() fails the test if the login left zero EVMConnectAdapter instances registered,
        // or more than one.
        val adapter = ParticleConnect.getAdapters().filterIsInstance<EVMConnectAdapter>().single()
        val second = runBlocking {
            // The private key is a BigInteger, so toString(16) gives hex with no 0x prefix and
            // with any leading zero digits dropped.
            val account = adapter.importWalletFromPrivateKey(ApiTestSupport.newKey().ecKeyPair.privateKey.toString(16))
            ParticleWallet.setWallet(account.publicAddress, adapter) // both wallets known, the first selected
            // The first address is set last, and that order is what leaves it selected; the
            // assertion below checks it before the screen opens.
            ParticleWallet.setWallet(first, adapter)
            account.publicAddress
        }
        assertEquals(first.lowercase(), ParticleWallet.getWalletAddress().lowercase())

        val activity = Robolectric.buildActivity(ManageWalletActivity::class.java).setup().get()
        val list: RecyclerView = activity.binding.recyclerView
        // Rows whose walletInfo is null do not count toward the two. The wait therefore lasts
        // until both imported wallets have loaded, not just until any rows appear.
        val rows = GuiTradeTestSupport.await {
            (list.adapter as WalletListAdapter).walletItems.takeIf { items -> items.count { it.walletInfo != null } >= 2 }
        }
        // Addresses are compared ignoring case, because the list and the imported account may
        // spell the hex digits differently.
        val position = rows.indexOfFirst { it.walletInfo?.address.equals(second, true) }
        // A RecyclerView has no size under Robolectric until it is measured and laid out. Without
        // this step findViewHolderForAdapterPosition finds no holder for any position.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        GuiTradeTestSupport.await { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        // The takeIf keeps the wait polling until the selected address equals the tapped wallet's,
        // in either case.
        GuiTradeTestSupport.await { ParticleWallet.getWalletAddress().takeIf { it.equals(second, true) } }
    }

    @Test
    fun aWalletAppThatIsNotInstalledLeavesTheChain() {
        ParticleConnectTestSupport.reset()
        // The adapter list comes from a lambda, so this test's two adapters replace whatever the
        // reset cleared.
        ParticleConnect.init(RuntimeEnvironment.getApplication(), Env.DEV, ChainInfo.Solana) { listOf(SolanaConnectAdapter(), MetaMaskConnectAdapter()) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = WalletConnectSecondAdapterFragment()
        // commitNow attaches the fragment synchronously, so its binding and list exist on the next
        // line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // MetaMask: its store page
        // The assertion passes only if the tap did not move ParticleNetwork off the Solana chain
        // it was started on.
        assertEquals(ChainInfo.Solana.id, ParticleNetwork.chainId)
    }
}
