/*
 * Logs out the current wallet; ParticleWallet.wallet must be set or the non-null assertion throws.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

suspend fun logoutWalletCoroutine() {
    WalletUtils.logout(ParticleWallet.wallet!!)
}
