/*
 * Builds a bottom sheet of external wallets from the wallet providers in the connect kit config.
 * Only providers with a matching ParticleConnect adapter are kept, in config order, with the most
 * recently connected wallet first. Each row carries its install state and configured label. A tap
 * takes one of three paths: WalletConnect opens a tab fragment, switching to Ethereum when the
 * current chain isn't EVM. An uninstalled wallet with a BaseWalletConnectAdapter opens Google
 * Play. Any other wallet opens a login status dialog. Successful connects go to
 * ConnectKitCallbackManager and finish the activity.
 */
package com.zendetor.connectkit.ui.login.dialog

import com.alvalix.common.ConnectKitCallback
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.alvalix.common.model.WalletReadyState
import com.zendetor.base.ParticleNetwork
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.ConnectKitCallbackManager
import com.zendetor.connectkit.EnableWalletLabel
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.CkFmWalletConnectListBinding
import com.zendetor.connectkit.ui.base.fragment.BaseBottomSheetDialogFragment
import com.zendetor.connectkit.ui.login.adapter.ConnectWithWalletAdapter
import com.zendetor.connectkit.ui.login.adapter.ConnectWithWalletItem
import com.zendetor.connectkit.ui.login.adapter.decoration.SpaceItemDecoration
import com.zendetor.connectkit.utils.GpUtils
import com.zendetor.connectkit.utils.recentWalletConnected
import com.zendetor.connectkit.utils.setSafeOnClickListener
import com.zendetor.core.Logger3
import com.wallet.connect.adapter.BaseWalletConnectAdapter
import com.wallet.connect.adapter.WalletConnectAdapter
import network.particle.chains.ChainInfo

class CkWalletConnectListFragment :
    BaseBottomSheetDialogFragment<CkFmWalletConnectListBinding>(layoutId = R.layout.ck_fm_wallet_connect_list) {

    override fun initView() {
        super.initView()

        val connectConfig = ParticleConnectKit.getConfig()!!
        val adapter = ConnectWithWalletAdapter()

        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                resources.getDimensionPixelSize(R.dimen.recycler_view_item_spacing)
            )
        )

        binding.recyclerView.adapter = adapter

        // walletProviders must be non-null here or the !! throws.
        val installedWalletNames = connectConfig.walletProviders!!.map {
            it.enableWallet.name
        }

        // If two adapters share a name, associateBy keeps the last one.
        val adapterMap = ParticleConnect.getAdapters().associateBy { it.name }
        // Config names with no registered adapter are dropped, and the result keeps config order.
        val adapters = installedWalletNames.mapNotNull { adapterMap[it] }

        val recentWalletName = recentWalletConnected // 获取最近连接钱包NAME
        // Stable descending sort on a Boolean: for adapters [A, B, C] with B as recent, the order
        // becomes [B, A, C].
        val sortedAdapters = adapters.sortedByDescending {
            recentWalletName == it.name
        }

        val list = sortedAdapters.map { info ->

            val label = connectConfig.walletProviders.find { provider ->
                provider.enableWallet.name == info.name
            }?.label ?: EnableWalletLabel.NONE

            ConnectWithWalletItem(
                adapter = info,
                isRecentConnected = recentWalletName == info.name,
                isInstalled = info.readyState == WalletReadyState.Installed,
                label = label
            )
        }

        adapter.setList(list)

        adapter.setOnItemClickListener { _, _, position ->

            val item = adapter.getItem(position)

            Logger3.log("onItemClick", position, item.adapter.name)

            // This check runs before the install check, so a WalletConnect row always opens the
            // tab fragment, whatever its ready state.
            if (item.adapter is WalletConnectAdapter) {

                if (!ParticleNetwork.getChainInfo().isEvmChain) {
                    ParticleNetwork.setChainInfo(ChainInfo.ethereum)
                }

                val walletConnectTabFragment = WalletConnectTabFragment()

                walletConnectTabFragment.setConnectCallback(object : WallectConnectTabCallback {
                    override fun onConnect(account: Account, wallectName: String) {
                        walletConnectTabFragment.dismissAllowingStateLoss()
                        // In this fragment, only this path stores the recent wallet name, which
                        // drives the recent-first ordering on the next build.
                        recentWalletConnected = item.adapter.name
                        // The name reported by the tab callback is forwarded, not the row's
                        // adapter name.
                        ConnectKitCallbackManager.onConnected(wallectName, account)
                        requireActivity().finish()
                    }

                    override fun onConnectError(error: ConnectError) {
                        walletConnectTabFragment.dismissAllowingStateLoss()
                    }
                })

                walletConnectTabFragment.show(childFragmentManager, "WalletConnectTabFragment")

                return@setOnItemClickListener
            }

            // Both conditions are needed, because the package name is only reachable through
            // BaseWalletConnectAdapter's mobileWallet.
            if (item.adapter.readyState != WalletReadyState.Installed && item.adapter is BaseWalletConnectAdapter) {
                // 如果未安装，跳转至 Google Play
                val packageName =
                    (item.adapter as BaseWalletConnectAdapter).mobileWallet.packageName
                GpUtils.navigateToGp(requireActivity(), packageName)

                return@setOnItemClickListener
            }

            // A null social config is passed, since an external wallet carries no social login
            // settings.
            CkLoginStatusFragment.newInstance(item.adapter.name,
                null,
                object : ConnectKitCallback {
                    override fun onConnected(walletName: String, account: Account) {
                        ConnectKitCallbackManager.onConnected(walletName, account)
                        // The safe call skips finishing when the fragment is no longer attached.
                        activity?.finish()
                    }

                    override fun onError(error: ConnectError) {

                    }
                }).show(childFragmentManager, "login")
        }

    }

    override fun setListeners() {
        super.setListeners()
        // Back only dismisses this sheet; any child dialogs opened from it go with it.
        binding.ivBack.setSafeOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
