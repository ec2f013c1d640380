package com.zendetor.gui

import androidx.recyclerview.widget.RecyclerView
import com.solvetra.adapter.EVMConnectAdapter
import com.zendetor.api.ApiTestSupport
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Settings → Manage wallet: the imported wallets are listed and a tapped one becomes the selected wallet. */
@RunWith(RobolectricTestRunner::class)
class SettingManageWalletTest {
    @Test
    fun aTappedWalletIsSelected() {
        val first = GuiTradeTestSupport.login()
        val adapter = ParticleConnect.getAdapters().filterIsInstance<EVMConnectAdapter>().single()
        val second = runBlocking {
            val account = adapter.importWalletFromPrivateKey(ApiTestSupport.newKey().ecKeyPair.privateKey.toString(16))
            ParticleWallet.setWallet(account.publicAddress, adapter) // both wallets known, the first selected
            ParticleWallet.setWallet(first, adapter)
            account.publicAddress
        }
        assertEquals(first.lowercase(), ParticleWallet.getWalletAddress().lowercase())

        val activity = Robolectric.buildActivity(ManageWalletActivity::class.java).setup().get()
        val list: RecyclerView = activity.binding.recyclerView
        val rows = GuiTradeTestSupport.await {
            (list.adapter as WalletListAdapter).walletItems.takeIf { items -> items.count { it.walletInfo != null } >= 2 }
        }
        val position = rows.indexOfFirst { it.walletInfo?.address.equals(second, true) }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        GuiTradeTestSupport.await { list.findViewHolderForAdapterPosition(position) }.itemView.performClick()
        GuiTradeTestSupport.await { ParticleWallet.getWalletAddress().takeIf { it.equals(second, true) } }
    }
}
