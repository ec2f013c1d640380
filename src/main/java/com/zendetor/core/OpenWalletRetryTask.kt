/*
 * Sets ParticleWallet from the account's public address and its adapter, then asks the activity to
 * open the wallet.
 */
package com.zendetor.core

import com.alvalix.common.IConnectAdapter
import com.alvalix.common.model.Account
import com.zendetor.gui.ParticleWallet

import network.particle.auth.ui.MainActivity

suspend fun openWalletRetryTask(account:Account,adapter:IConnectAdapter,activity:MainActivity){val publicAddress=account.publicAddress
ParticleWallet.setWallet(publicAddress,adapter)
activity.openWallet()}
