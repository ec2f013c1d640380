package com.zendetor.gui

import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import java.math.BigDecimal

/**
 * Orders the bridge token list: the highest fiat value (balance × rate) first, then the highest
 * balance, then by symbol.
 */
object BridgeTokenComparator : Comparator<BridgeSupportedToken> {
    private fun value(token: BridgeSupportedToken): BigDecimal =
        BigDecimal(token.amount).movePointLeft(token.decimals).multiply(BigDecimal.valueOf(token.rate ?: 0.0))

    override fun compare(a: BridgeSupportedToken, b: BridgeSupportedToken): Int {
        val byValue = value(b).compareTo(value(a))
        if (byValue != 0) return byValue
        val byAmount = BigDecimal(b.amount).movePointLeft(b.decimals).compareTo(BigDecimal(a.amount).movePointLeft(a.decimals))
        if (byAmount != 0) return byAmount
        return a.symbol.compareTo(b.symbol, ignoreCase = true)
    }
}
