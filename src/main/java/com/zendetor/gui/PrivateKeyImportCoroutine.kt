/*
 * Imports a wallet from text typed into PrivateKeyLoginActivity, reading it as either a mnemonic
 * or a private key. It rejects an address that is already stored under the same connect wallet
 * name. On success it builds an EVM or Solana WalletInfo and makes it the current wallet chain. It
 * then syncs the smart address and returns the wallet through the activity result. Every failure
 * shows an error toast, and the finally block always hides the loading dialog.
 */
package com.zendetor.gui

import android.content.Intent
import com.alvalix.common.model.Account
import com.alvalix.common.model.WalletImportedException
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.MobileWCWalletName
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.view.LoadingDialog
import network.particle.chains.ChainInfo

suspend fun importPrivateKey(address: String, act: PrivateKeyLoginActivity) {
    try {
        val adapter = act.adapter
        // A mnemonic contains spaces, a private key does not
        val account: Account? = if (address.contains(" ")) {
            adapter.importWalletFromMnemonic(address)
        } else {
            adapter.importWalletFromPrivateKey(address)
        }
        // A null account means the adapter derived no wallet, so the function returns early; the
        // finally block still hides the loading dialog.
        if (account == null) {
            ToastyUtil.showError(act.getString(R.string.pn_import_wallet_error_tips))
            return
        }
        val walletAddress = account.publicAddress
        // The duplicate check uses this name, so one address can be stored once under EVMConnect
        // and once under SolanaConnect.
        val walletName = if (act.isEvm)
            MobileWCWalletName.EVMConnect.name else MobileWCWalletName.SolanaConnect.name
        val addressExist =
            DBService.walletInfoDao.isAddressExist(walletAddress, walletName)
        if (addressExist) {
            ToastyUtil.showError(act.getString(R.string.pn_address_exist))
            return
        }
        val mobilePassword = act.binding.etWalletName.text.toString()
        val particleNetwork = ParticleNetwork
        var chainInfo = particleNetwork.chainInfo
        val walletInfo = if (act.isEvm) {
            // The current chain is kept only if it is EVM; otherwise Ethereum is used, so an EVM
            // import never gets a non-EVM chain.
            if (!chainInfo.isEvmChain) {
                chainInfo = ChainInfo.ethereum
            }
            WalletInfo.createETHImportWallet(
                walletAddress,
                chainInfo.name,
                chainInfo.id,
                1,
                mobilePassword
            )
        } else {
            WalletInfo.createSOLImportWallet(
                walletAddress,
                ChainInfo.solana.name,
                ChainInfo.solana.id,
                1,
                mobilePassword
            )
        }
        WalletUtils.setWalletChain(walletInfo)
        act.syncSmartAddress(walletAddress)
        val intent = Intent()
        intent.putExtra("PRIVATE_KEY_LOGIN_CHAIN_WALLET", walletInfo)
        act.setResult(-1, intent)
        act.finish()
    } catch (walletImportedException: WalletImportedException) {
        walletImportedException.printStackTrace()
        ToastyUtil.showError(R.string.pn_address_exist)
    } catch (e: Exception) {
        e.printStackTrace()
        ToastyUtil.showError(act.getString(R.string.pn_import_wallet_error_tips))
    } finally {
        LoadingDialog.hide()
    }
}
