/*
 * Formats token balances for display and assembles EVM transactions. A balance comes from the
 * joined token row when one is given; otherwise it shows zero with the symbol from the SPL token
 * table. A transaction takes its gas from the caller or from an estimate, and its fees from the
 * network's suggested high tier. The EIP-1559 or legacy form is chosen from the current network's
 * chain info.
 */
package com.zendetor.gui

import com.zendetor.api.getEvm
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.model.TxAction
import com.zendetor.base.utils.gweiToHexStr
import com.zendetor.base.utils.toHexStr
import com.zendetor.api.service.DBService
import com.zendetor.gui.utils.Constants
import network.particle.chains.ChainInfo

object TransactionHelper {

    suspend fun getTokenDisplayBalance(mintAddress: String, tokenInfo: TokenInfoJoinSplTokenRates?): String {
        if (tokenInfo != null) {
            // The native currency takes its symbol from the chain info. Symbols longer than 10
            // characters are cut: a 14-character symbol becomes its first 10 characters plus
            // "...".
            var symbol =
                if (mintAddress == Constants.NATIVE) {
                    ParticleNetwork.getChainInfo().nativeCurrency.symbol
                } else {
                    tokenInfo.symbol
                }
            if (symbol != null && symbol.length > 10) {
                symbol = symbol.substring(0, 10) + "..."
            }
            // The non-null assertions require tokenInfo.tokenInfo to be present whenever the
            // joined row is. A null symbol leaves only the leading space as suffix.
            return TokenAmountFormatter2.formatAmount(
                tokenInfo.tokenInfo!!.amount,
                tokenInfo.tokenInfo!!.decimals,
                "",
                " " + (symbol ?: ""),
                9,
            )
        }

        // Without a joined row, the balance shows as "0 " plus the symbol. If the token table has
        // no entry either, the symbol is left empty.
        val splTokenDao = DBService.splTokenDao
        val tokenEntity = splTokenDao.getSplToken(ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), mintAddress)

        return "0 " + (tokenEntity?.symbol ?: "")
    }

    /**
     * A null maybeGas triggers an estimate. chainInfo overrides only the chain id; the EIP-1559
     * choice still follows the current network.
     */
    suspend fun buildTransaction(data: String, from: String, to: String, maybeGas: Int?, chainInfo: ChainInfo?): EVMTransaction {
        val gas = maybeGas ?: GasEstimator
            .estimateTransactionGas(ParticleWallet.getWalletAddress(), from, to, data)

        // Both transaction forms use the high fee tier. The legacy form reuses maxFeePerGas, which
        // matches its gasLevel of "high".
        val gasEst = ParticleNetwork.getEvm().suggestedGasFees().result
        val gasFee = gasEst.high

        val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
        val tx = if (ParticleNetwork.getChainInfo().isEIP1559Supported) {
            EIP1559TransactionData(
                chainId.toString().toHexStr(),
                ParticleWallet.getWalletAddress(),
                from,
                to,
                data,
                gasLimit = gas.toString().toHexStr(),
                maxPriorityFeePerGas = gasFee.maxPriorityFeePerGas.gweiToHexStr(),
                maxFeePerGas = gasFee.maxFeePerGas.gweiToHexStr(),
            )
        } else {
            LegacyTransactionData(
                chainId.toString().toHexStr(),
                ParticleWallet.getWalletAddress(),
                from,
                to,
                data,
                "0x0",
                gasFee.maxFeePerGas.gweiToHexStr(),
                gas.toString().toHexStr(),
                action = TxAction.normal.toString(),
                gasLevel = "high",
            )
        }

        return tx
    }
}
