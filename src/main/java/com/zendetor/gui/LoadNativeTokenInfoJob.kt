/*
 * Looks up the native token record for the current wallet address, chain name and chain id in the
 * local database, and stores it on the send fragment.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import com.zendetor.gui.utils.Constants

class LoadNativeTokenInfoJob(
    private val fragment: WalletEvmSendFragment,
) {

    suspend fun run() {
        // Accessing the lazy view model makes sure it is created before the lookup
        val evm = fragment.sendViewModel
        val tokenInfo = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            Constants.NATIVE
        )
        // If no native record exists, this throws, and nothing in run() catches it.
        fragment.nativeInfo = tokenInfo!!
    }
}
