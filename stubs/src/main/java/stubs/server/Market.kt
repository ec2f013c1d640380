package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/**
 * Prices the replacement server keeps: USD price, 24 h opening price and supply per token
 * (key "<chainId>:<address lower-case>", "native" for the chain's coin), and exchange rates from
 * USD to the fiat currencies the SDK offers. Quotes for swaps and bridges are computed from them.
 */
class Market {
    private class Price(var usd: BigDecimal, val open: BigDecimal, val supply: BigDecimal, val volume: BigDecimal)

    private val prices = HashMap<String, Price>()
    private val fx = mapOf(
        "usd" to "1", "cny" to "7.1", "jpy" to "150", "hkd" to "7.8", "inr" to "83", "krw" to "1330",
        "eur" to "0.92", "gbp" to "0.79", "try" to "32", "rub" to "90", "php" to "56", "idr" to "15600",
        "thb" to "36", "vnd" to "24500", "brl" to "5", "sgd" to "1.35", "aud" to "1.52",
    ).mapValues { BigDecimal(it.value) }
    var updatedAt: Int = (System.currentTimeMillis() / 1000).toInt()

    fun setPrice(chainId: Long, address: String, usd: String, open: String = usd, supply: String = "1000000000") {
        prices[key(chainId, address)] = Price(BigDecimal(usd), BigDecimal(open), BigDecimal(supply), BigDecimal(supply).movePointLeft(3))
    }

    fun usd(chainId: Long, address: String): BigDecimal? = prices[key(chainId, address)]?.usd

    /**
     * Answer of particle_getPrice / enhancedGetPrice: one entry per known address.
     */
    fun priceResult(chainId: Long, addresses: JsonArray, currencies: JsonArray): JsonArray {
        val out = JsonArray()
        for (a in addresses) {
            val p = prices[key(chainId, a.asString)] ?: continue
            val list = JsonArray()
            for (c in currencies) {
                val rate = fx[c.asString.lowercase()] ?: continue
                val price = p.usd.multiply(rate)
                list.add(JsonObject().apply {
                    addProperty("type", c.asString)
                    addProperty("price", price.toDouble())
                    addProperty("marketCap", price.multiply(p.supply).toDouble())
                    addProperty("24hChange", p.usd.subtract(p.open).multiply(BigDecimal(100)).divide(p.open, 4, RoundingMode.HALF_UP).toDouble())
                    addProperty("24hVol", p.volume.multiply(price).toDouble())
                    addProperty("lastUpdatedAt", updatedAt)
                })
            }
            out.add(JsonObject().apply {
                addProperty("address", a.asString)
                add("currencies", list)
            })
        }
        return out
    }

    /**
     * Converts an amount of one token (base units) into another by their USD prices.
     */
    fun convert(fromChain: Long, from: String, fromDecimals: Int, amount: BigInteger,
                toChain: Long, to: String, toDecimals: Int): BigInteger {
        val fromUsd = usd(fromChain, from) ?: throw RpcError(-32602, "no price for $from")
        val toUsd = usd(toChain, to) ?: throw RpcError(-32602, "no price for $to")
        return BigDecimal(amount).movePointLeft(fromDecimals).multiply(fromUsd)
            .divide(toUsd, toDecimals + 8, RoundingMode.DOWN).movePointRight(toDecimals)
            .setScale(0, RoundingMode.DOWN).toBigInteger()
    }

    private fun key(chainId: Long, address: String) = "$chainId:${address.lowercase()}"
}
