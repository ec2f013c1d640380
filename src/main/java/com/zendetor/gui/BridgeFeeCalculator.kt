/*
 * Works out and formats the native-coin cost of a bridge quote, turns token amounts into the
 * user's fiat currency, and waits on a transaction's confirmation, all through the ParticleNetwork
 * EVM service. estimateGasCost and formatEstimatedFee each fetch suggested gas fees afresh and
 * price the quote's gas limit at the high tier's maxFeePerGas before adding the tx value.
 * formatFiatEquivalent gets its rate from fetchFiatPrice. No method keeps state between calls, so
 * they can be called in any order.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.base.utils.prefixedHexToBigInteger
import kotlinx.coroutines.delay
import network.particle.chains.ChainInfo
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

class BridgeFeeCalculator : EmptyViewModel() {

    /**
     * 估算跨链转账需要的 native 金额。
     *
     * 金额 = tx.value + estimatedGas × maxFeePerGas；
     * 若 fromToken 为 native token，再减去 fromTokenAmount。
     */
    suspend fun estimateGasCost(resp: BridgeGetQuoteResp): BigInteger {
        val token = resp.fromToken
        val gasLimit = resp.estimatedGas.prefixedHexToBigInteger()
        val txValue = resp.tx.value.prefixedHexToBigInteger()  // native value in tx
        val fromAmount = BigInteger(resp.fromTokenAmount)

        val fromAddress = token.address
        val isNativeToken = fromAddress.isEvmNativeAddress
        val evmService = ParticleNetwork.evm
        // Only the high tier's maxFeePerGas is used. It is scaled by 10^9 and multiplied by the
        // gas limit: with 2.5 and estimatedGas 0x5208 (21000) the fee is 2.5 × 10^9 × 21000 =
        // 52,500,000,000,000 wei, and toBigInteger drops any fraction.
        val gasFees = evmService.suggestedGasFees().result
        // maxFeePerGas 以 gwei 为单位
        val gasFee = BigDecimal.valueOf(gasFees.high.maxFeePerGas.toDouble())
            .multiply(BigDecimal.valueOf(10.0.pow(9)))
            .multiply(BigDecimal(gasLimit))
            .toBigInteger()

        val totalCost = txValue + gasFee
        // fromTokenAmount is subtracted only for a native fromToken. For example, txValue 1000
        // plus gas 500 minus amount 1000 gives 500, while a non-native token returns the full
        // 1500.
        if (!isNativeToken) {
            return totalCost
        }
        return totalCost - fromAmount
    }

    /**
     * 格式化预估费用字符串，用于 UI 展示。
     *
     * 非 native token：tx.value + gas，以来源链 native 币显示；
     * native token：tx.value + gas − fromTokenAmount，以该 token 显示。
     */
    suspend fun formatEstimatedFee(resp: BridgeGetQuoteResp): String {
        val token = resp.fromToken
        resp.toToken
        val gasLimit = resp.estimatedGas.prefixedHexToBigInteger()
        val txValue = resp.tx.value.prefixedHexToBigInteger()  // native value in tx
        val fromAmount = BigInteger(resp.fromTokenAmount)

        val isNativeToken = token.address.isEvmNativeAddress
        // chain also acts as the native flag: it is null exactly when fromToken is native, and
        // that picks the branch below.
        val chain = if (isNativeToken) null else getChainInfoById(token.chainId)

        val evmService2 = ParticleNetwork.evm
        val gasFees = evmService2.suggestedGasFees().result
        val gasCost2 = BigDecimal.valueOf(gasFees.high.maxFeePerGas.toDouble())
            .multiply(BigDecimal.valueOf(10.0.pow(9)))
            .multiply(BigDecimal(gasLimit))
            .toBigInteger()
        val totalCost: BigInteger = txValue + gasCost2

        // In the native case the token's decimals are passed both as the amount scale and as the
        // number of digits shown.
        if (chain == null) {
            val subtracted = totalCost - fromAmount
            return TokenAmountFormatter2.formatAmount(
                subtracted, token.decimals, "", " ${token.symbol}", token.decimals
            )
        }

        // Decimals are read from the chain named by resp.fromChainId, whereas the symbol comes
        // from chain, which was looked up by token.chainId.
        val decimals = getChainInfoById(resp.fromChainId).nativeCurrency.decimals
        val gasCostStr = TokenAmountFormatter2.formatAmount(
            totalCost, decimals, "", " ${chain.nativeCurrency.symbol}", decimals
        )
        return gasCostStr
    }

    /**
     * 将 token 的链上数量格式化为法币等值（如 USD），用于 UI 展示"币价"。
     * 无法获取价格时按 0 计算。
     */
    suspend fun formatFiatEquivalent(
        chainId: Long,
        token: BridgeGetQuoteToken,
        amount: BigInteger
    ): String {
        val price = fetchFiatPrice(chainId, token.address)
        // Building from price.toString() keeps the Float's short decimal form, so 1.1 stays 1.1
        // instead of becoming its binary expansion.
        val priceDecimal = BigDecimal(price.toString())
        // The product stays in the token's smallest units, and any fraction below one unit is
        // dropped. For example, 1,500,000 at 6 decimals with price 2.0 gives 3,000,000, which is
        // then read with token.decimals and shown with 2 digits.
        val fiatAmount = BigDecimal(amount)
            .multiply(priceDecimal).toBigInteger()
        return TokenAmountFormatter2.formatAmount(
            fiatAmount,
            token.decimals,
            "≈${ParticleNetwork.getFiatCoin().symbol}",
            "",
            2
        )
    }

    suspend fun fetchFiatPrice(
        chainId: Long,
        address: String,
    ): Float {
        // Asks for one token in one currency, the user's fiat coin, so only the first entry of
        // each returned list is read.
        val fiats = arrayListOf(ParticleNetwork.getFiatCoin().value)
        val evmService = ParticleNetwork.evm
        val tokens = listOf(address)
        val chain = ChainInfo.getEvmChain(chainId)

        val priceResult = evmService.getPrice(tokens, fiats, chain)
        // A failed call, an empty result or an entry with no currencies all fall through to 0.
        if (priceResult.isSuccess && priceResult.result.isNotEmpty()) {
            val ret = priceResult.result[0]
            if (ret.currencies.isNotEmpty()) {
                return ret.currencies[0].price.toFloat()
            }
        }

        return 0f
    }

    /**
     * 等待 3 秒后查询交易确认状态。
     */
    suspend fun awaitTransactionConfirmed(hash: String) = kotlin.run {
        // delay suspends rather than blocks the thread, and cancelling the calling coroutine
        // during the wait ends it before any query is made.
        delay(3000)
        val evmService = ParticleNetwork.evm
        evmService.checkTransactionConfirmed(hash)
    }
}
