/*
 * Loads the token picked for one side of the swap screen, stores it in the activity's view model,
 * and refreshes that side. When isBottom is true it sets toToken, otherwise fromToken. Addresses
 * matching isEvmNativeAddress are read from the wallet's joined token info table, and all others
 * from the SPL token table. Setting the top token also empties the typed amount and restarts the
 * rate display.
 */
package com.zendetor.gui

import android.text.TextUtils
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.gui.ui.swap.SwapActivity
import com.zendetor.gui.utils.Constants

internal class UpdateSwapTokenJob(
    private val isBottom: Boolean,
    private val tokenAddress: String,
    private val activity: SwapActivity
) {
    suspend fun run() {
        if (isBottom) {
            if (tokenAddress.isEvmNativeAddress) {
                updateEvmBottomToken()
            } else {
                updateSplBottomToken()
            }
        } else {
            if (tokenAddress.isEvmNativeAddress) {
                updateEvmTopToken()
            } else {
                updateSplTopToken()
            }
        }
    }

    private suspend fun updateEvmTopToken() {
        // A joined token info row must exist for this wallet, chain and address, because a missing
        // row throws at the assertion.
        val tokenInfoJoinRates = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
            tokenAddress
        )!!
        // native token uses the chain's currency symbol, otherwise fall back to the address
        val symbol = if (tokenInfoJoinRates.tokenInfo.address == Constants.NATIVE) {
            ParticleNetwork.chainInfo.nativeCurrency.symbol
        } else if (!TextUtils.isEmpty(tokenInfoJoinRates.symbol)) {
            tokenInfoJoinRates.symbol!!
        } else {
            TokenAmountFormatter.abbreviateAddress(tokenInfoJoinRates.tokenInfo.address)
        }
        val logoUrl = TokenLogoLoader.loadTokenLogo(tokenInfoJoinRates, null)

        activity.viewModel.fromToken = SwapTokenInfo(
            tokenAddress,
            symbol, logoUrl, tokenInfoJoinRates.tokenInfo.decimals
        )

        // Once fromToken is stored, the top side is redrawn, the typed amount is emptied, and the
        // countdown and rate display restart.
        activity.updateTopToken()
        (activity.binding as SwapBinding3).etAmount.setText("")
        activity.startCountdown()
        activity.startRateDisplay()
    }

    private suspend fun updateSplTopToken() {
        // Unlike the EVM path, this lookup uses only the chain and the token address, not the
        // wallet address. A missing token throws at the assertion below.
        val splToken = DBService.splTokenDao.getSplToken(
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
            tokenAddress
        )

        val icon = (activity.binding as SwapBinding3).ivTopTokenIcon
        // The logo is loaded directly into the top icon view, and the returned value is kept as
        // the token's logo.
        val logoUrl = TokenLogoLoader.loadLogoUri(icon, splToken!!.address, splToken.logoURI)
        activity.viewModel.fromToken = SwapTokenInfo(
            tokenAddress,
            splToken.symbol, logoUrl, splToken.decimals
        )

        activity.updateTopToken()
        (activity.binding as SwapBinding3).etAmount.setText("")
        activity.startCountdown()
        activity.startRateDisplay()
    }

    private suspend fun updateEvmBottomToken() {
        val tokenInfoJoinRates = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
            tokenAddress
        )!!
        val logoUrl = TokenLogoLoader.loadTokenLogo(tokenInfoJoinRates, null)


        // The bottom token's symbol comes from tokenInfo.tokenSymbol, which must be non-null.
        // Unlike the top side, there is no native-currency or address fallback.
        activity.viewModel.toToken =
            SwapTokenInfo(
                tokenAddress, tokenInfoJoinRates.tokenInfo.tokenSymbol!!, logoUrl,
                tokenInfoJoinRates.tokenInfo.decimals
            )
        // Choosing the to-token restarts only the countdown, not the rate display, and leaves the
        // typed amount unchanged.
        activity.startCountdown()
        activity.updateBottomToken()
    }

    private suspend fun updateSplBottomToken() {
        val splToken = DBService.splTokenDao.getSplToken(
            ParticleNetwork.chainName,
            ParticleNetwork.chainId,
            tokenAddress
        )

        val icon = (activity.binding as SwapBinding3).ivBottomTokenIcon
        val logo = TokenLogoLoader.loadLogoUri(icon, splToken!!.address, splToken.logoURI)
        activity.viewModel.toToken = SwapTokenInfo(
            tokenAddress,
            splToken.symbol, logo, splToken.decimals
        )


        activity.startCountdown()
        activity.updateBottomToken()
        // Only the SPL bottom path dims the swap button after the update.
        activity.dimSwapButton()
    }
}
