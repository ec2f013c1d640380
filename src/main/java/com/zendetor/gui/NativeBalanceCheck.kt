/*
 * Checks whether the wallet's stored native-token balance on the current chain covers the network
 * fee's maxFee, and updates the NFT send screen to match. When the balance falls short, a hint
 * asks for at least maxFee, rounded to 9 places with the native symbol, and the send button is
 * disabled. Otherwise the hint is cleared and the button enabled.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.statusDisable
import com.zendetor.base.ext.statusEnable
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment
import com.zendetor.gui.utils.Constants

internal suspend fun nativeBalanceCheck(
    sendInfo: NetworkFee,
    fragment: EvmWalletNftDetailSendFragment
) {
    val address: String = ParticleWallet.getWalletAddress()
    val chainName: String = ParticleNetwork.getChainName()
    val chainId: Long = ParticleNetwork.getChainId()
    val tokenList = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
        address,
        chainName,
        chainId,
        Constants.NATIVE
    )
    val minNativeTokenDecimals: Int = ParticleNetwork.getChainInfo().nativeCurrency.decimals
    val amount = tokenList!!.tokenInfo.amount
    val scaledDecimal = ConvertUtils.toScaledDecimal(amount, minNativeTokenDecimals)
    // The comparison is strict, so a balance exactly equal to maxFee keeps the button enabled.
    if (scaledDecimal < java.math.BigDecimal.valueOf(sendInfo.maxFee)) {
        fragment.binding.tvAtLeast.text =
            "${fragment.getString(R.string.pn_add_at_least)} ${
                unnamed.DecimalRounder.round(
                    java.math.BigDecimal.valueOf(sendInfo.maxFee),
                    9
                ).toPlainString()
            } ${ParticleNetwork.getChainInfo().nativeCurrency.symbol}"
        fragment.binding.mcvSend.statusDisable()
    } else {
        fragment.binding.tvAtLeast.text = ""
        fragment.binding.mcvSend.statusEnable()
    }
}
