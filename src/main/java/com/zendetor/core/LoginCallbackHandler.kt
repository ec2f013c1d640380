/*
 * Turns choices made in the login UI into calls on MainActivity. A login type becomes a connect
 * config handed to loginWithPn. A wallet name selects an EVM wallet connection, WalletConnect,
 * Phantom or the private-key login screen. Before Phantom or a private-key login, the global chain
 * in ParticleNetwork is switched to Solana or Ethereum to match the chosen option.
 */
package com.zendetor.core

import auth.core.adapter.ConnectConfigEmail
import auth.core.adapter.ConnectConfigPhone
import auth.core.adapter.ConnectConfigSocialLogin
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.LoginPrompt
import com.zendetor.base.model.LoginType
import com.zendetor.base.model.MobileWCWallet
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.base.model.SocialLoginType
import com.zendetor.gui.ui.login.LoginTypeCallBack
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import network.particle.auth.ui.MainActivity
import network.particle.chains.ChainInfo

class LoginCallbackHandler(
    val activity: MainActivity
) : LoginTypeCallBack {

    override fun onLoginType(loginType: LoginType) {
        try {
            // Every type other than EMAIL and PHONE is treated as a social login. Its name is
            // uppercased and looked up in SocialLoginType. A type with no matching constant throws
            // IllegalArgumentException, which the catch only prints, so nothing else happens.
            when(loginType){
                LoginType.EMAIL ->  activity.loginWithPn(
                    ConnectConfigEmail("", "")
                )
                LoginType.PHONE ->  activity.loginWithPn(
                    ConnectConfigPhone("", "")
                )
                else ->  activity.loginWithPn(
                    ConnectConfigSocialLogin(SocialLoginType.valueOf(loginType.toString().uppercase()), LoginPrompt.SelectAccount)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLoginConnect(walletName: String) {
        // Matching is on the exact enum constant name, and a name that matches no branch is
        // ignored.
        when (walletName) {
            MobileWCWalletName.MetaMask.name -> {
                activity.connectEvmWallet(MobileWCWallet.MetaMask)
            }
            MobileWCWalletName.Rainbow.name -> {
                activity.connectEvmWallet(MobileWCWallet.Rainbow)
            }
            MobileWCWalletName.Trust.name -> {
                activity.connectEvmWallet(MobileWCWallet.Trust)
            }
            MobileWCWalletName.ImToken.name -> {
                activity.connectEvmWallet(MobileWCWallet.ImToken)
            }
            MobileWCWalletName.BitKeep.name -> {
                activity.connectEvmWallet(MobileWCWallet.BitKeep)
            }
            MobileWCWalletName.WalletConnect.name -> {
                activity.walletConnect()
            }
            MobileWCWalletName.Phantom.name -> {
                // The chain changes only when it is currently EVM; any non-EVM chain is kept as it
                // is.
                if (ParticleNetwork.isEvmChain()) {
                    ParticleNetwork.setChainInfo(ChainInfo.solana)
                }
                activity.connectPhantom()
            }
            MobileWCWalletName.SolanaConnect.name -> {
                if (ParticleNetwork.isEvmChain()) {
                    ParticleNetwork.setChainInfo(ChainInfo.solana)
                }
                // SolanaConnect and EVMConnect open the same screen through the activity's result
                // launcher. They differ only in the chain they set first.
                val intent = PrivateKeyLoginActivity.newIntent(activity)
                activity.launcherResult.launch(intent)
            }
            MobileWCWalletName.EVMConnect.name -> {
                if (!ParticleNetwork.isEvmChain()) {
                    ParticleNetwork.setChainInfo(ChainInfo.ethereum)
                }
                val intent = PrivateKeyLoginActivity.newIntent(activity)
                activity.launcherResult.launch(intent)
            }
        }
    }
}
