package com.zendetor.gui

import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.model.MobileWCWalletName

class WalletListVisibilityCoroutine(private var viewModel: WalletViewModelHolder) {
    suspend operator fun invoke() {
        val list = DBService.walletInfoDao.getConnectWallet(
            listOf(
                MobileWCWalletName.Particle.name,
                MobileWCWalletName.AuthCore.name,
            )
        )
        // The empty-state view shows only when no Particle or AuthCore wallet is connected; any
        // match hides it.
        if (list.isNotEmpty()) {
            (viewModel.binding as WalletBinding).noWalletView.visibility = View.GONE
        } else {
            (viewModel.binding as WalletBinding).noWalletView.visibility = View.VISIBLE
        }
    }
}
