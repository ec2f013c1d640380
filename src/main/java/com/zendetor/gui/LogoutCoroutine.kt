/*
 * Logs out the current wallet; throws if ParticleWallet.wallet is null.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

internal class LogoutCoroutine {
    suspend fun run() {
        WalletUtils.logout(ParticleWallet.wallet!!)
    }
}
