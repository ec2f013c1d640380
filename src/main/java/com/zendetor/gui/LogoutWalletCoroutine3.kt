/*
 * Logs out the current wallet, and throws if none is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

internal suspend fun logoutWalletCoroutine3() {
    WalletUtils.logout(ParticleWallet.wallet!!)
}
