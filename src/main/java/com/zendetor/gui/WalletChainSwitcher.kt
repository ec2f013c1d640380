/*
 * Points the current wallet at the given chain by setting its name and id, then passes it to
 * WalletUtils.setWalletChain; throws if no wallet is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils
import network.particle.chains.ChainInfo

class WalletChainSwitcher(private val chainInfo: ChainInfo) {
    suspend fun run() {
        ParticleWallet.wallet!!.apply {
            chainName = chainInfo.name
            chainId = chainInfo.id
            WalletUtils.setWalletChain(this)
        }
    }
}
