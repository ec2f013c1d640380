/*
 * Logs out the current wallet; it throws if no wallet is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

class WalletLogoutJob2 {
    suspend fun run() {
        WalletUtils.logout(ParticleWallet.wallet!!)
    }
}
