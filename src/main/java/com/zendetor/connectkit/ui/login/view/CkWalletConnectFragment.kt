/*
 * Builds the wallet-connect screen as either a single collapsed button or a short wallet list. The
 * list is taken from the configured wallet providers, matched to the connect adapters by name,
 * with the most recently connected wallet placed first. Tapping a wallet opens a WalletConnect tab
 * dialog, a store page for an uninstalled wallet, or a login status dialog. A successful
 * connection is reported through ConnectKitCallbackManager and finishes the host activity. The
 * option button opens the full wallet list dialog.
 */
package com.zendetor.connectkit.ui.login.view

import android.view.View
import com.alvalix.common.ConnectKitCallback
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError
import com.alvalix.common.model.WalletReadyState
import com.zendetor.connect.ParticleConnect
import com.zendetor.connectkit.ConnectKitCallbackManager
import com.zendetor.connectkit.EnableWalletLabel
import com.zendetor.connectkit.ParticleConnectKit
import com.zendetor.connectkit.R
import com.zendetor.connectkit.databinding.CkFmWalletConnectBinding
import com.zendetor.connectkit.ui.base.fragment.BaseFragment
import com.zendetor.connectkit.ui.login.adapter.ConnectWithWalletAdapter
import com.zendetor.connectkit.ui.login.adapter.ConnectWithWalletItem
import com.zendetor.connectkit.ui.login.adapter.decoration.SpaceItemDecoration
import com.zendetor.connectkit.ui.login.dialog.CkLoginStatusFragment
import com.zendetor.connectkit.ui.login.dialog.CkWalletConnectListFragment
import com.zendetor.connectkit.ui.login.dialog.WallectConnectTabCallback
import com.zendetor.connectkit.ui.login.dialog.WalletConnectTabFragment
import com.zendetor.connectkit.utils.GpUtils
import com.zendetor.connectkit.utils.recentWalletConnected
import com.zendetor.connectkit.utils.setSafeOnClickListener
import com.zendetor.core.Logger3
import com.wallet.connect.adapter.BaseWalletConnectAdapter
import com.wallet.connect.adapter.WalletConnectAdapter

class CkWalletConnectFragment : BaseFragment<CkFmWalletConnectBinding>(R.layout.ck_fm_wallet_connect) {
    override fun initView() {
        super.initView()

        // The `!!` throws if ParticleConnectKit returns no config, so this screen can only be
        // shown once the kit has been configured.
        val config = ParticleConnectKit.getConfig()!!
        // In collapsed mode the recycler view never gets an adapter, so the option button is the
        // only way to reach any wallet.
        if (config.additionalLayoutOptions.isCollapseWalletList) {
            binding.mcvOpt.visibility = View.VISIBLE
            binding.tvOpt.text = getString(R.string.ck_continue_with_wallet)
        } else {
            val adapter = ConnectWithWalletAdapter()
            val spacingInPixels = resources.getDimensionPixelSize(R.dimen.recycler_view_item_spacing)
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(spacingInPixels))
            binding.recyclerView.adapter = adapter

            val walletNameList =
                config.walletProviders!!.map { walletProvider -> walletProvider.enableWallet.name }

            // Adapters are keyed by name, so if two share a name the later one wins. Provider
            // names with no matching adapter are dropped by mapNotNull, so the list keeps the
            // provider order minus unknown wallets.
            val connectKitAdapters = ParticleConnect.getAdapters().associateBy { it.name }
            val connectKitFilteredAdapters = walletNameList.mapNotNull { connectKitAdapters[it] }

            val recentWallet = recentWalletConnected
            // Sorting on a Boolean in descending order puts true first, and the sort is stable.
            // For example, providers A, B, C with B as the recent wallet give B, A, C.
            val connectWithWalletItems = connectKitFilteredAdapters.sortedByDescending {
                it.name == recentWallet
            }.map {
                // The label comes from the first provider naming this wallet;
                // EnableWalletLabel.NONE is used when that provider's label is null.
                val labelForWallet =
                    config.walletProviders.firstOrNull { walletProvider -> walletProvider.enableWallet.name == it.name }?.label
                        ?: EnableWalletLabel.NONE

                return@map ConnectWithWalletItem(
                    it, it.name == recentWallet,
                    it.readyState == WalletReadyState.Installed, labelForWallet
                )
            }

            // With more than three items only the first three are shown. For example, five wallets
            // show the recent one plus the next two, and the button switches to "view all
            // wallets". With three or fewer items the button is hidden.
            if (connectWithWalletItems.size > 3) {
                val originalList = connectWithWalletItems.subList(0, 3)
                adapter.setList(originalList)

                binding.mcvOpt.visibility = View.VISIBLE
                binding.tvOpt.text = getString(R.string.ck_view_all_wallets)
            } else {
                binding.mcvOpt.visibility = View.GONE
                adapter.setList(connectWithWalletItems)
            }

            adapter.setOnItemClickListener { _, _, position ->
                val connectWithWalletItem = adapter.getItem(position) as ConnectWithWalletItem
                Logger3.log("onItemClick", position, connectWithWalletItem.adapter.name)

                // This branch is checked before readyState, so a WalletConnect adapter never goes
                // to the store page.
                if (connectWithWalletItem.adapter is WalletConnectAdapter) {
                    val fragment = WalletConnectTabFragment()
                    fragment.setConnectCallback(object : WallectConnectTabCallback {
                        override fun onConnect(account: Account, wallectName: String) {
                            fragment.dismissAllowingStateLoss()

                            // Only this path records the recent wallet, so logins through the
                            // status dialog below do not change the sort order.
                            recentWalletConnected = connectWithWalletItem.adapter.name
                            ConnectKitCallbackManager.onConnected(wallectName, account)
                            requireActivity().finish()
                        }

                        override fun onConnectError(error: ConnectError) {
                            fragment.dismissAllowingStateLoss()
                        }
                    })

                    fragment.show(childFragmentManager, "WalletConnectTabFragment")
                    return@setOnItemClickListener
                }

                // Wallet app not installed: send the user to the store page
                if (connectWithWalletItem.adapter.readyState != WalletReadyState.Installed) {
                    if (connectWithWalletItem.adapter is BaseWalletConnectAdapter) {
                        GpUtils.navigateToGp(
                            requireActivity(),
                            (connectWithWalletItem.adapter as BaseWalletConnectAdapter).mobileWallet.packageName
                        )
                        return@setOnItemClickListener
                    }
                }

                val fragment = CkLoginStatusFragment.newInstance(
                    connectWithWalletItem.adapter.name,
                    null,
                    object : ConnectKitCallback {
                        override fun onConnected(walletName: String, account: Account) {
                            ConnectKitCallbackManager.onConnected(walletName, account)

                            // `activity?.finish()` skips finishing when the fragment is already
                            // detached, whereas requireActivity above throws IllegalStateException
                            // in that case.
                            activity?.finish()
                        }

                        override fun onError(error: ConnectError) {

                        }
                    }
                )

                fragment.show(childFragmentManager, "login")
            }
        }
    }

    override fun setListeners() {
        super.setListeners()

        // The same button serves both layouts: "continue with wallet" when collapsed, and "view
        // all" when the list was cut to three.
        binding.mcvOpt.setSafeOnClickListener {
            CkWalletConnectListFragment().show(childFragmentManager, "wallet_list")
        }
    }
}
