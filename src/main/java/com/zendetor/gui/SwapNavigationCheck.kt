/*
 * Opens the swap screen only when the current wallet has at least one displayed token on the
 * current chain, counted in the local token table; otherwise it does nothing.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.router.PNRouter

fun interface SwapNavigationCheck {
    suspend operator fun invoke()
}

class SwapNavigationCheckImpl : SwapNavigationCheck {
    override suspend operator fun invoke() {
        val count = DBService.tokenInfoDao.getAllDisplayedCount(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId()
        )
        if (count > 0) PNRouter.navigatorSwap()
    }
}
