/*
 * Stores the account's public address and JSON as the wallet, then opens it in the activity.
 */
package com.zendetor.core

import com.alvalix.common.model.Account
import com.zendetor.gui.ParticleWallet
import network.particle.auth.ui.MainActivity

suspend fun walletSetupCoroutine(info: Account, json: String, activity: MainActivity) {
    // 协程执行的代码
    ParticleWallet.setWallet(info.publicAddress, json)
    activity.openWallet()


}
