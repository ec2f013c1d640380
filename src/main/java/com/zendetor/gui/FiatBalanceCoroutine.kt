/*
 * Works out the fiat value of the fixed native-token amount in Constants.solFreeAmount and
 * publishes it as text. It looks up the native token's stored info for the current wallet, chain
 * name and chain id to get the rate. It then converts the amount and formats it as "≈" plus the
 * fiat symbol and the number.
 */
package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow
import unnamed.DecimalRounder

class FiatBalanceCoroutine(private var viewModel: SendViewModel) {
    suspend operator fun invoke() {
        val solToken = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            Constants.NATIVE
        )
        // The !! throws if no token row exists; a missing rate becomes 0.0, so the text then shows
        // zero.
        val rate = solToken!!.rate ?: 0.0
        val freeSolAmount = BigDecimal(
            BigInteger.valueOf(
                Constants.solFreeAmount.toLong()
            )
        )
        // For example, with 9 decimals, 5,000,000 units at rate 20 gives 5,000,000 × 20 / 10^9 =
        // 0.1; the divisor is a power of ten, so the exact divide always terminates.
        val v = freeSolAmount
            .multiply(BigDecimal.valueOf(rate))// sol -> fiat
            .divide(BigDecimal.valueOf(10.0.pow(Constants.solDecimals)))
            .let { DecimalRounder.round(it, Constants.solDecimals) }

        val balance = StringBuilder()
            .append("≈")
            .append(ParticleNetwork.getFiatCoin().symbol)
            .append(TokenAmountFormatter2.decimalFormat.format(v))
            .append(" ")
            .toString()

        // LiveData.value may only be set on the main thread.
        viewModel.recentLiveData.value = balance
    }

}
