/*
 * Switches the active chain: writes the chain's name and id into the current wallet, stores it in
 * the fragment and ParticleWallet, then posts a ChainChangeEvent for subscribers.
 */
package com.zendetor.gui

import com.zendetor.gui.data.event.ChainChangeEvent
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import org.greenrobot.eventbus.EventBus

import network.particle.chains.ChainInfo

suspend fun WalletMainFragment.chainSwitch(chainInfo: ChainInfo) {
    val walletInfoNew = ParticleWallet.wallet!!
    walletInfoNew.chainName = chainInfo.name
    walletInfoNew.chainId = chainInfo.id
    walletInfo = walletInfoNew
    ParticleWallet.setWallet(walletInfoNew)
    EventBus.getDefault().post(ChainChangeEvent(chainInfo))
}
