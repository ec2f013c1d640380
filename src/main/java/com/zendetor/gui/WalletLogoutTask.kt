/*
 * Logs out the current wallet through WalletUtils, failing when none is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

class WalletLogoutTask {
    suspend fun run() {
        WalletUtils.logout(ParticleWallet.wallet!!)
    }
}
