/*
 * Shows the Particle auth wallet row on the add-wallet screen only when no connected wallet named
 * Particle or AuthCore is stored.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.service.DBService
import com.zendetor.base.model.MobileWCWalletName

class WalletListVisibilityCoroutine(private var viewModel: AddWalletFragment) {
    suspend fun run() {
        val list = DBService.walletInfoDao.getConnectWallet(
            listOf(
                MobileWCWalletName.Particle.name,
                MobileWCWalletName.AuthCore.name,
            )
        )
        // View visibility must be changed on the main thread.
        if (list.isNotEmpty()) {
            viewModel.binding.rlParticleAuthWallet.visibility = View.GONE
        } else {
            viewModel.binding.rlParticleAuthWallet.visibility = View.VISIBLE
        }
    }
}
