/*
 * Builds unsigned EVM transaction payloads for native or ERC-20 sends and for ERC-721 or ERC-1155
 * NFT transfers. Each builder first works out the to, value and calldata, with calldata encoded by
 * ParticleNetwork.evm. It then wraps them in EIP1559TransactionData or LegacyTransactionData,
 * depending on whether the current chain supports EIP-1559. Chain id and sender are read from the
 * shared ParticleNetwork and ParticleWallet state at call time, so the active chain and wallet
 * must be set first. Gas arguments left null stay null in the result.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.model.TxAction
import com.zendetor.base.utils.gweiToHexStr
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.Constants
import com.zendetor.core.LogUtil
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

object TransactionBuilder {
    /**
     * amountDouble is in whole token units; it is scaled by the token's decimals and truncated
     * toward zero, so any digits beyond the decimals are dropped.
     */
    suspend fun buildErc20Transaction(
        gasFeeMode: GasFeeMode,
        selectTokenAddress: String,
        toAddress: String,
        amountDouble: Double,
        gas: Int?,
        maxPriorityV: Double?,
        maxFeeV: Double?
    ): EVMTransaction {
        val data: String
        val to: String
        val value: String
        if (selectTokenAddress == Constants.NATIVE) {
            // Example: 0.5 with 6 native decimals gives 500000, which is sent as value 0x7a120
            // with empty calldata.
            val amount = BigDecimal.valueOf(amountDouble)
                .multiply(
                    BigDecimal.valueOf(
                        10.0.pow(ParticleNetwork.chainInfo.nativeCurrency.decimals.toDouble())
                    )
                )
                .toBigInteger()
            value = "0x${amount.toString(16)}"
            data = "0x"
            to = toAddress
        } else {
            // Token decimals come from the local token table, keyed by wallet, chain and token
            // address; a missing row throws at the !! below.
            val tokenInfoJoin = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                selectTokenAddress
            )
            LogUtil.debug("tokenInfoJoin", tokenInfoJoin!!.tokenInfo.decimals)
            val amount =
                BigDecimal.valueOf(amountDouble.toDouble())
                    .multiply(BigDecimal.valueOf(10.0.pow(tokenInfoJoin!!.tokenInfo.decimals.toDouble())))
                    .toBigInteger()
            // No native value is sent for tokens: the transaction goes to the token contract, and
            // the recipient and amount travel inside the transfer calldata.
            value = "0x0"
            data = ParticleNetwork.evm.erc20Transfer(
                selectTokenAddress,
                toAddress,
                amount
            )
            to = selectTokenAddress
        }
        // maxPriorityV and maxFeeV are formatted with gweiToHexStr; on legacy chains maxFeeV alone
        // becomes gasPrice and maxPriorityV is ignored.
        val transaction = if (ParticleNetwork.chainInfo.isEIP1559Supported) {
            EIP1559TransactionData(
                chainId = ParticleNetwork.getChainId().toString().toHexStr(),
                from = ParticleWallet.getWalletAddress(),
                to = to,
                value = value,
                data = data,
                gasLimit = gas?.let { it -> it.toString().toHexStr() },
                maxPriorityFeePerGas = maxPriorityV?.let { Double -> Double.toString().gweiToHexStr() },
                maxFeePerGas = maxFeeV?.let { Double -> Double.toString().gweiToHexStr() },
                gasLevel = gasFeeModeToString(gasFeeMode)
            )
        } else {
            // Legacy payloads always carry nonce 0x0 and the normal action tag.
            LegacyTransactionData(
                chainId = ParticleNetwork.getChainId().toString().toHexStr(),
                from = ParticleWallet.getWalletAddress(),
                to = to,
                value = value,
                data = data,
                nonce = "0x0",
                gasPrice = maxFeeV?.let { Double -> Double.toString().gweiToHexStr() },
                gasLimit = gas?.let { it -> it.toString().toHexStr() },
                action = TxAction.normal.toString(),
                gasLevel = gasFeeModeToString(gasFeeMode)
            )
        }
        return transaction
    }

    /**
     * The transfer is sent to the NFT contract with zero value. fromAddress is only the owner
     * named in the calldata, while the payload's from field is always the current wallet; amount
     * is encoded only for ERC-1155.
     */
    suspend fun buildNftTransferTransaction(
        isERC1155: Boolean,
        gasFeeMode: GasFeeMode,
        contractAddress: String,
        fromAddress: String,
        toAddress: String,
        nftTokenId: String,
        gas: Int?,
        maxPriorityV: Double?,
        maxFeeV: Double?,
        amount: BigInteger
    ): EVMTransaction {
        val data: String = if (!isERC1155) {
            ParticleNetwork.evm.erc721SafeTransferFrom(
                contractAddress,
                fromAddress,
                toAddress,
                nftTokenId
            )
        } else {
            // ERC-1155 transfers also pass the amount and empty extra data 0x.
            ParticleNetwork.evm.erc1155SafeTransferFrom(
                contractAddress,
                fromAddress,
                toAddress,
                nftTokenId,
                amount,
                "0x"
            )
        }

        // Unlike the ERC-20 builder, this EIP-1559 payload also sets nonce 0x0, type 0x2 and the
        // normal action.
        val transaction = if (ParticleNetwork.chainInfo.isEIP1559Supported) {
            EIP1559TransactionData(
                chainId = ParticleNetwork.getChainId().toString().toHexStr(),
                from = ParticleWallet.getWalletAddress(),
                to = contractAddress,
                value = "0x0",
                data = data,
                nonce = "0x0",
                type = "0x2",
                gasLimit = gas?.let { it -> it.toString().toHexStr() },
                maxPriorityFeePerGas = maxPriorityV?.let { Double -> Double.toString().gweiToHexStr() },
                maxFeePerGas = maxFeeV?.let { Double -> Double.toString().gweiToHexStr() },
                action = TxAction.normal.toString(),
                gasLevel = gasFeeModeToString(gasFeeMode)
            )
        } else {
            LegacyTransactionData(
                chainId = ParticleNetwork.getChainId().toString().toHexStr(),
                from = ParticleWallet.getWalletAddress(),
                to = contractAddress,
                value = "0x0",
                data = data,
                nonce = "0x0",
                gasPrice = maxFeeV?.let { Double -> Double.toString().gweiToHexStr() },
                gasLimit = gas?.let { it -> it.toString().toHexStr() },
                action = TxAction.normal.toString(),
                gasLevel = gasFeeModeToString(gasFeeMode)
            )
        }
        return transaction
    }

    /**
     * Maps the UI gas mode to the level string stored in gasLevel, for example standard becomes
     * medium; any mode other than slow, standard or fastest maps to custom.
     */
    @JvmStatic
    fun gasFeeModeToString(gasFeeMode: GasFeeMode): String = when (gasFeeMode) {
        GasFeeMode.slow -> "low"
        GasFeeMode.standard -> "medium"
        GasFeeMode.fastest -> "high"
        else -> "custom"
    }
}
