/*
 * Logs the current ParticleWallet wallet out through WalletUtils, and throws if no wallet is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

suspend fun logoutJob() {
    WalletUtils.logout(ParticleWallet.wallet!!)
}
