/*
 * Logs out the current wallet through WalletUtils; the !! throws when no wallet is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

fun interface LogoutWalletTask {
    suspend operator fun invoke()
}

class LogoutWalletTaskImpl : LogoutWalletTask {
    override suspend operator fun invoke() {
        WalletUtils.logout(ParticleWallet.wallet!!)
    }
}
