/*
 * Logs out the current ParticleWallet, and throws when none is set.
 */
package com.zendetor.gui

import com.zendetor.gui.utils.WalletUtils

suspend fun onSendErrorCoroutine(){
    ParticleWallet.wallet!!.also { WalletUtils.logout(it) }
}
