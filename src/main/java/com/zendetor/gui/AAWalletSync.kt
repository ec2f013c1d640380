/*
 * When AA mode is on and the EOA address has no smart account yet, this asks the AA service for
 * smart accounts of every stored wallet address that resolves to hex. Any exception is printed and
 * swallowed.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.isHexStr

class AAWalletSync {
    suspend fun sync() {
        if (!ParticleNetwork.isAAModeEnable()) {
            return
        }
        try {
            val smartAccountInfo =
                ParticleNetwork.getAAService().getSmartAccountSync(ParticleWallet.getEOAPublicAddress())
            if (smartAccountInfo != null) {
                return
            }
            val walletInfos = DBService.walletInfoDao.getAllWallets()
            // resolveAddress runs twice per wallet: once to drop non-hex results, once to map.
            val resolveAddresses =
                walletInfos.filter { resolveAddress(it).isHexStr() }
                    .map { resolveAddress(it) }
            ParticleNetwork.getAAService().getAllProvidersSmartAccounts(resolveAddresses)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
