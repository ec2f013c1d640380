/*
 * Logs out the current wallet, which must be non-null, through WalletUtils.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

class WalletLogoutCoroutine3() {
    suspend fun logout() {
        WalletUtils.logout(ParticleWallet.wallet!!)
    }
}
