/*
 * Syncs the security status only when the current wallet passes isParticleWallet.
 */
package com.zendetor.gui

suspend fun walletInitJob() {
    if (isParticleWallet(ParticleWallet.wallet)) {
        SecurityStatusSync.syncSecurityStatus()
    }
}
