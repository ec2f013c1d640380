/*
 * Shows one page of the wallet adapters registered with ParticleConnect and lets the user pick
 * one. WalletConnectAdapter itself is left out of the list. The page index arrives in the
 * arguments under Key, and each page holds up to maxCount adapters. Tapping an installed wallet
 * makes sure an EVM chain is set, shows a loading dialog and starts adapter.connect with a
 * WalletConnectCallback. That callback carries the chain that was active before the tap. Tapping a
 * wallet that isn't installed opens its store page instead, and onResume hides the loading dialog
 * when the user comes back.
 */
package com.zendetor.gui.ui.setting.manage_wallet.dialog

import android.content.Intent
import android.net.Uri
import androidx.annotation.Keep
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alvalix.common.ConnectManager
import com.alvalix.common.utils.AppUtils
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.gui.AAModeSyncViewModel
import com.zendetor.gui.BaseBindingFragment
import com.zendetor.gui.R
import com.zendetor.gui.RecyclerViewBinding
import com.zendetor.gui.SecondaryWalletAdapter
import com.zendetor.gui.WalletConnectCallback
import com.zendetor.gui.view.LoadingDialog
import com.wallet.connect.adapter.BaseWalletConnectAdapter
import com.wallet.connect.adapter.WalletConnectAdapter
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

/*
 * adapter greater than Max count to show secondary item
 */

@Keep
internal class WalletConnectSecondAdapterFragment :
    BaseBindingFragment<RecyclerViewBinding>(R.layout.pn_fragment_connect_second_adapter) {
    val viewModel: AAModeSyncViewModel by activityViewModels()

    companion object {
        internal const val Key = "Key"
    }

    override fun initView() {
        // Missing arguments default to page 0.
        val level = arguments?.getInt(Key) ?: 0
        val walletAdapters = ParticleConnect.getAdapters().filterIsInstance<BaseWalletConnectAdapter>().filter { it ->
            it !is WalletConnectAdapter
        }
        // one page of at most maxCount adapters, selected by level
        val connectAdapters = walletAdapters.slice(
            level * maxCount until if (walletAdapters.size <= (level + 1) * maxCount) {
                // maxCount is set when the fragment is built, before initView runs. With 11
                // adapters and maxCount 8, level 0 takes indices 0 until 8 and level 1 takes 8
                // until 11. Level 2 gives the empty range 16 until 11, which slices to an empty
                // list.
                walletAdapters.size
            } else {
                (level + 1) * maxCount
            }
        )

        val adapter = SecondaryWalletAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setList(connectAdapters)
        // The chain info is read before any setChain call below, so the callback receives the
        // chain that was active before this tap.
        adapter.setOnItemClickListener { _, view, i ->
            val initialChainInfo = ParticleNetwork.getChainInfo()
            val adapter = connectAdapters[i] as BaseWalletConnectAdapter
            val appInstalled = AppUtils.isAppInstalled(
                ConnectManager.context, adapter.mobileWallet.packageName
            )

            if (appInstalled) {
                if (!ParticleNetwork.isEvmChain()) {
                    ParticleConnect.setChain(ChainInfo.ethereum)
                }
                LoadingDialog.show(requireActivity())
                // This reads the chain info after the possible setChain call, not the value
                // captured at the start of the click.
                ParticleConnect.setWalletConnectV2SupportChainInfos(listOf(ParticleNetwork.getChainInfo()))
                adapter.connect(
                    null,
                    WalletConnectCallback(
                        this, adapter, initialChainInfo
                    )
                )
            } else {
                // If no installed app can handle the market URI, startActivity throws, and the
                // exception is only printed.
                val walletStoreUri = "market://details?id=" + adapter.mobileWallet.packageName
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(walletStoreUri))
                try {
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireActivity().startActivity(i)
                } catch (anfe: java.lang.Exception) {
                    anfe.printStackTrace()
                }
            }

        }
    }

    val maxCount = 8
    var callback: WallectConnectTabCallback? = null

    override fun onResume() {
        super.onResume()
        // Hides the loading dialog shown at tap time once the user returns, for example from the
        // wallet app or the store.
        lifecycleScope.launch { LoadingDialog.hide() }
    }

    fun setConnectCallback(callback: WallectConnectTabCallback?) {
        this.callback = callback
    }
}
