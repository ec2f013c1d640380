/*
 * Logs out the current wallet, and it throws if ParticleWallet.wallet is null.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

class LogoutWalletTask() {
    suspend fun execute() {
        WalletUtils.logout(ParticleWallet.wallet!!)
    }
}
