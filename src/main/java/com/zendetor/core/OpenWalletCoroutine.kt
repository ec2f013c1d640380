/*
 * Stores the account's public address and token in ParticleWallet, then opens the activity's
 * wallet.
 */
package com.zendetor.core

import com.alvalix.common.model.Account
import com.zendetor.gui.ParticleWallet
import network.particle.auth.ui.MainActivity

// 扩展MainActivity
suspend fun MainActivity.openWallet(account: Account, token: String) {
    ParticleWallet.setWallet(account.publicAddress, token)
    openWallet()
}
