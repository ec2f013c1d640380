/*
 * Looks up fiat prices for token addresses, using the Solana API on non-EVM chains and the EVM API
 * otherwise. getRate returns the price results directly. updateRates prices the displayed tokens
 * of one wallet on the current chain, clears that chain's stored rates, and writes the new ones.
 */
package com.zendetor.api.logic

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.Rates
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.infrastructure.net.data.resp.Currency
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.api.service.DBService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork

object RatesLogic {
    suspend fun getRate(addresses: List<String>): List<RateResult> {
        // The request always asks for exactly one currency: the fiat currency currently selected.
        val currency = arrayListOf(ParticleNetwork.getFiatCoin().value)
        val output = if (!ParticleNetwork.isEvmChain()) {
            ParticleNetwork.solana.getPrice(addresses, currency)
        } else {
            ParticleNetwork.evm.getPrice(addresses, currency)
        }
        return output.result
    }

    suspend fun updateRates(address: String) {
        val tokens: List<TokenInfo> =
            DBService.tokenInfoDao.getAllDisplayed(
                address,
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId()
            )

        val mints = ArrayList<String>()
        for (item in tokens) {
            mints.add(item.address)
        }
        val currency = arrayListOf(ParticleNetwork.getFiatCoin().value)
        val output = if (!ParticleNetwork.isEvmChain()) {
            ParticleNetwork.solana.getPrice(mints, currency)
        } else {
            ParticleNetwork.evm.getPrice(mints, currency)
        }
        // Old rates are deleted only after getPrice returns, so a thrown fetch error leaves them
        // in place.
        DBService.ratesDao.deleteAll(
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
        )
        val ratesList = mutableListOf<Rates>()
        val results: List<RateResult> = output.result
        // Each token gets one row per returned currency, so three tokens priced in one currency
        // give three rows.
        for (rateResult in results) {
            val currencies: List<Currency> = rateResult.currencies
            for (currency2 in currencies) {
                ratesList.add(
                    Rates(
                        ParticleNetwork.getChainName(), ParticleNetwork.getChainId(),
                        rateResult.address,
                        currency2.type, currency2.price,
                        currency2.marketCap,
                        currency2.`24hChange`,
                        currency2.`24hVol`,
                        currency2.lastUpdatedAt.toDouble(),
                    )
                )
            }
        }
        // An empty result skips the insert, which leaves this chain's rates cleared.
        if (ratesList.size > 0) {
            DBService.ratesDao.insertAll(ratesList)
        }
    }
}
