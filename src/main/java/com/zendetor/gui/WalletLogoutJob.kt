/*
 * Logs out the current wallet; throws if no wallet is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

class WalletLogoutJob {
    suspend fun run() {
        val wallet = ParticleWallet.wallet!!
        WalletUtils.logout(wallet)
    }
}
