/*
 * Logs out the current wallet, and throws if no wallet is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

class WalletLogoutTask2 {
    operator suspend fun invoke() {
        WalletUtils.logout(ParticleWallet.wallet!!)
    }
}
