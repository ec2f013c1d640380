/*
 * Logs out the current wallet; ParticleWallet.wallet must be non-null.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

class LogoutCoroutine2 {
    suspend fun logout() {
        WalletUtils.logout(ParticleWallet.wallet!!)
    }
}
