/*
 * Handles picking a smart-account provider on the experimental settings screen. It marks the
 * tapped provider as selected and switches chain when the current one is unsupported. It then
 * installs the provider as the AA service and refreshes the list. If no smart address is known for
 * the EOA address, it loads smart accounts for all stored wallets behind a loading dialog. When
 * none come back or the call throws, it flips aaModeEnabled back and disables AA mode.
 */
package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.isHexStr
import com.zendetor.gui.ui.setting.experimental.ExperimentalActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

internal suspend fun ExperimentalActivity.selectSmartAccount(position: Int) {
    // Requires smartAccountItems to be non-null and position to be in range; otherwise this
    // throws.
    val list = smartAccountItems!!
    val clickItem = list[position]
    for (item in list) {
        item.selected = false
    }

    for (item in list) {
        // Items match on apiName joined with version, so every item sharing that key with the
        // tapped one becomes selected.
        if (item.iaaService.getIAAProvider().apiName + item.iaaService.getIAAProvider().version == clickItem.iaaService.getIAAProvider().apiName + clickItem.iaaService.getIAAProvider().version) {
            item.selected = true
        }
    }

    // This cannot fail, because the tapped item always matches itself.
    val smartAccountItem = list.first { it.selected }
    var needChangeChain = true
    val provider = smartAccountItem.iaaService.getIAAProvider()
    if (provider.supportedChainIds.contains(ParticleNetwork.getChainId())) {
        needChangeChain = false
    }
    if (needChangeChain) {
        // Uses the first supported chain in supportChainInfos order; with none, the method returns
        // before the AA service changes.
        val chain =
            ParticleWallet.supportChainInfos.firstOrNull { provider.supportedChainIds.contains(it.id) }
        if (chain == null) {
            ToastyUtil.showError(getString(R.string.pn_smart_account_unavailable))
            return
        } else {
            ParticleWallet.changeChain(chain)
        }
    }
    ParticleNetwork.setAAService(smartAccountItem.iaaService)

    smartAccountAdapter.setList(list)
    if (ParticleNetwork.getAAService()
            .getSmartAddress(ParticleWallet.getEOAPublicAddress()) == null
    ) {
        lifecycleScope.launch {
            LoadingDialog.show(this@selectSmartAccount)
            try {
                // Only wallets whose resolved address is hex are queried.
                val eoaAddresses =
                    DBService.walletInfoDao.getAllWallets().filter { it.resolveAddress().isHexStr() }
                        .map { it.resolveAddress() }
                val aaService = ParticleNetwork.getAAService()
                val allProvidersSmartAccounts = aaService.getAllProvidersSmartAccounts(eoaAddresses)
                // no smart account from any provider: revert the AA mode switch
                if (allProvidersSmartAccounts!!.isEmpty()) {
                    aaModeEnabled = !aaModeEnabled
                    ParticleNetwork.getAAService().disableAAMode()
                    ToastyUtil.showError("Failed to enable AA mode")
                } else {
                    showSwitchSuccessToast()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                aaModeEnabled = !aaModeEnabled
                ParticleNetwork.getAAService().disableAAMode()
                ToastyUtil.showError("Failed to enable AA mode")
            } finally {
                // The dialog is hidden on success, on an empty result and on an exception alike.
                LoadingDialog.hide()
            }
        }
    } else {
        showSwitchSuccessToast()
    }
}
