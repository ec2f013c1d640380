/*
 * Logs out the current ParticleWallet wallet, which must be non-null.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

suspend fun logoutWallet() {
    WalletUtils.logout(ParticleWallet.wallet!!)
}
