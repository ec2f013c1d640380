/*
 * Logs out the current wallet. It throws when no wallet is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

class LogoutWalletJob2 {

    suspend fun run() {
        val wallet = ParticleWallet.wallet!!
        WalletUtils.logout(wallet)
    }
}
