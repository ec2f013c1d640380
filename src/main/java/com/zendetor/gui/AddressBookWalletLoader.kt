/*
 * Loads connected-wallet records from the database into the address book fragment's adapter. Which
 * wallet names are queried depends on whether the current chain is EVM. On a Tron chain the list
 * is further narrowed to two names before the adapter is refreshed. It must be called from a
 * coroutine because the query suspends.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookWalletFragment

class AddressBookWalletLoader(
    val fragment: AddressBookWalletFragment
) {
    operator suspend fun invoke() {
        // Non-EVM chains query four names, including SolanaConnect and Phantom. EVM chains query
        // every MobileWCWalletName except those two, through the sort-key variant.
        val walletInfoList: List<WalletInfo> = if (!ParticleNetwork.isEvmChain()) {
            DBService.walletInfoDao.getConnectWallet(
                listOf(
                    MobileWCWalletName.Particle.name,
                    MobileWCWalletName.AuthCore.name,
                    MobileWCWalletName.SolanaConnect.name,
                    MobileWCWalletName.Phantom.name
                )
            )
        } else {
            DBService.walletInfoDao.getConnectWalletBySortKey(
                MobileWCWalletName.values()
                    .filter { wallet ->
                        wallet.name != MobileWCWalletName.SolanaConnect.name
                                && wallet.name != MobileWCWalletName.Phantom.name
                    }
                    .map { wallet -> wallet.name }
            )
        }

        if (ParticleNetwork.getChainInfo().isTron()) {
            // Names are compared ignoring case, so a stored name that differs from the enum name
            // only in letter case still passes.
            this.fragment.adapter.items = walletInfoList
                .filter { wallet ->
                    wallet.walletName.equals(
                        MobileWCWalletName.Particle.name,
                        true
                    ) || wallet.walletName.equals(
                        MobileWCWalletName.AuthCore.name, true
                    )
                }.toMutableList<Any>()
            this.fragment.adapter.notifyDataSetChanged()
        } else {
            this.fragment.adapter.items = walletInfoList.toMutableList<Any>()
            this.fragment.adapter.notifyDataSetChanged()
        }
        this.fragment.adapter.notifyDataSetChanged()
    }
}
