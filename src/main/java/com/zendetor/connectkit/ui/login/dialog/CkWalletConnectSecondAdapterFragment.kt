/*
 * Shows one page of non-WalletConnect wallet adapters as a list and connects the tapped one.
 * initView reads the page index from the arguments built by newInstance, keeps adapters that are
 * not WalletConnectAdapter, and slices out at most maxCount of them. A tap connects through the
 * adapter when its wallet app is installed, or otherwise opens the market listing for that
 * package. Results go to the callback given to setConnectCallback, and onResume hides any loading
 * dialog still showing after ten seconds.
 */
package com.zendetor.connectkit.ui.login.dialog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.alvalix.common.ConnectCallback
import com.alvalix.common.ConnectManager
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.alvalix.common.utils.AppUtils
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.CkFragmentConnectSecondAdapterBinding
import com.zendetor.connectkit.ui.base.fragment.BaseFragment
import com.zendetor.connectkit.ui.login.adapter.CkSecondoryWalletAdapter
import com.zendetor.connectkit.utils.LoadingDialog
import com.zendetor.core.Logger3
import com.wallet.connect.adapter.BaseWalletConnectAdapter
import com.wallet.connect.adapter.WalletConnectAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.particle.chains.ChainInfo

@Keep
class CkWalletConnectSecondAdapterFragment :
    BaseFragment<CkFragmentConnectSecondAdapterBinding>(R.layout.ck_fragment_connect_second_adapter) {
    companion object {
        /**
         * The callback is kept on the instance, not in the bundle, so it is not restored if the
         * system recreates the fragment.
         */
        fun newInstance(index: Int, callback: WallectConnectTabCallback?): CkWalletConnectSecondAdapterFragment {
            val fragment = CkWalletConnectSecondAdapterFragment()
            fragment.setConnectCallback(callback)
            val bundle = Bundle()
            bundle.putInt(Key, index)
            fragment.arguments = bundle
            return fragment
        }

        private const val Key = "Key"

        private fun handleItemClick(
            connectAdapters: List<Any>,
            fragment: CkWalletConnectSecondAdapterFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            // Saved so that onError can restore the chain that was active before any switch.
            val chainInfo = ParticleNetwork.getChainInfo()
            // A non-EVM chain is replaced by Ethereum before connecting.
            if (!ParticleNetwork.isEvmChain()) {
                ParticleConnect.setChain(
                    ChainInfo.ethereum
                )
            }
            // Shadows the list adapter parameter; i indexes the same page list that was shown.
            val adapter = connectAdapters[i] as BaseWalletConnectAdapter
            if (AppUtils.isAppInstalled(ConnectManager.getContext(), adapter.mobileWallet.packageName)) {
                LoadingDialog.show(fragment.requireActivity())
                // Reads the chain again, so after the switch above this is Ethereum.
                ParticleConnect.setWalletConnectV2SupportChainInfos(listOf(ParticleNetwork.getChainInfo()))
                adapter.connect(null, object : ConnectCallback {
                    override fun onConnected(account: Account) {
                        Logger3.log("onConnected = $account", adapter.name)
                        LoadingDialog.hide()
                        // Runs in the fragment's lifecycle scope, so it does not run once that
                        // lifecycle is destroyed.
                        fragment.lifecycleScope.launch {
                            fragment.callback?.onConnect(account, adapter.name)
                        }
                    }

                    override fun onError(error: ConnectError) {
                        LoadingDialog.hide()
                        fragment.callback?.onConnectError(error)
                        // Puts back the chain saved before the possible switch to Ethereum.
                        ParticleConnect.setChain(chainInfo)
                        Logger3.log("onError = $error")
                    }
                })
            } else {
                val uri =
                    Uri.parse("market://details?id=${adapter.mobileWallet.packageName}")
                val goToMarket =
                    Intent(Intent.ACTION_VIEW, uri)
                try {
                    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    fragment.requireActivity().startActivity(goToMarket)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    val maxCount = 8

    var callback: WallectConnectTabCallback? = null

    override fun initView() {
        super.initView()
        val arg = arguments?.getInt(Key) ?: 0
        val allAdapters =
            ParticleConnect.getAdapters().mapNotNull { it as? BaseWalletConnectAdapter }

        val secondAdapter = allAdapters.filter {
            it as? WalletConnectAdapter == null
        }
        // Page `arg` of the remaining adapters, maxCount per page
        val totalCount = secondAdapter.size.coerceAtMost((arg + 1) * maxCount)
        val finalAdapter = secondAdapter.slice(arg * maxCount until totalCount)

        val adapter = CkSecondoryWalletAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setList(finalAdapter)
        adapter.setOnItemClickListener { adapter, view, i ->
            handleItemClick(finalAdapter, this, adapter, view, i)
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // Ten seconds after each resume the dialog is hidden, whether or not the connect call
            // has returned.
            delay(10000)
            LoadingDialog.hide()
        }
    }

    fun setConnectCallback(callback: WallectConnectTabCallback?) {
        this.callback = callback
    }
}
