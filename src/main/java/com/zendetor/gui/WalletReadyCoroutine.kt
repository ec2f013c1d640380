/*
 * Syncs security status and then calls back, only when the current wallet is a Particle wallet.
 */
package com.zendetor.gui

internal suspend fun walletReadyCoroutine(callback: () -> Unit) {
    val walletInfo = ParticleWallet.wallet
    if (walletInfo.isParticleWallet()) {
        SecurityStatusSync.syncSecurityStatus()
        callback.invoke()
    }
}
