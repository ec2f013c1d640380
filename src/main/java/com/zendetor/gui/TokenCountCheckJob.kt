/*
 * Counts the displayed tokens for the current wallet and chain, and calls the router bridge only
 * when at least one exists.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.router.PNRouter

suspend fun tokenCountCheckJob() {
    val count = DBService.tokenInfoDao.getAllDisplayedCount(ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(), ParticleNetwork.getChainId())
    if (count > 0) {
        PNRouter.navigatorBridge()
    }
}
