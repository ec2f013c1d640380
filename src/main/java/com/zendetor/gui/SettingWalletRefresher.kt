/*
 * Fills the settings screen's current-wallet section from the selected wallet stored in the
 * database: its icon, display name and shortened address. The icon comes from the configured
 * wallet icon when one is set, otherwise from the wallet's name, and is loaded asynchronously into
 * ivCurrWallet with an IconTransformation applied. Any exception is only printed, so fields set
 * before it keep their new values.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.setting.SettingActivity
import com.zendetor.core.ArrayConversions
import com.zendetor.core.CollectionUtils
import com.zendetor.core.IconTransformation
import com.zendetor.core.ImageLoaderProvider
import com.zendetor.core.ImageRequestBuilder
import com.zendetor.core.ImageTransformation

internal class SettingWalletRefresher(
    private val activity: SettingActivity
) {
    suspend fun refresh() {
        // With no selected wallet the method returns and leaves the screen as it is.
        val wallet = DBService.walletInfoDao.getSelectedWallet() ?: return
        try {
            activity.binding.run {
                if (ParticleWalletSetting.walletIcon != null) {
                    val walletIcon = ParticleWalletSetting.walletIcon
                    val imageLoader = ImageLoaderProvider.get(ivCurrWallet.context)
                    val requestBuilder = ImageRequestBuilder(ivCurrWallet.context)
                    requestBuilder.data = walletIcon
                    requestBuilder.target(ivCurrWallet)
                    requestBuilder.transformations = CollectionUtils.toImmutableList(
                        ArrayConversions.toList(arrayOf<ImageTransformation>(IconTransformation()))
                    )
                    // enqueue only schedules the load, so the image can arrive after refresh has
                    // returned.
                    imageLoader.enqueue(requestBuilder.build())
                } else {
                    // No configured icon: fall back to the icon for the wallet's name.
                    val walletIcon = ChainInfoKt.getWalletIcon(wallet.walletName)
                    val imageLoader = ImageLoaderProvider.get(ivCurrWallet.context)
                    val requestBuilder = ImageRequestBuilder(ivCurrWallet.context)
                    requestBuilder.data = walletIcon
                    requestBuilder.target(ivCurrWallet)
                    requestBuilder.transformations = CollectionUtils.toImmutableList(
                        ArrayConversions.toList(arrayOf<ImageTransformation>(IconTransformation()))
                    )
                    // Both branches build the same request and differ only in the icon source.
                    imageLoader.enqueue(requestBuilder.build())
                }

                // In AA mode the wallet's aaName is shown instead of its name.
                tvWalletName.text = if (ParticleNetwork.isAAModeEnable()) {
                    wallet.aaName
                } else {
                    wallet.name
                }

                tvWalletAddress.text =
                    TokenAmountFormatter.abbreviateAddress(ParticleWallet.getWalletAddressWithTron())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
