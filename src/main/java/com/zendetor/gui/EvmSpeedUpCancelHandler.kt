/*
 * Turns gas settings from an edit dialog into a replacement for the transaction held in
 * activity.transInfo, and sends it through the wallet connect adapter. With editMode 1 it resends
 * the same transfer (recipient, value, data, nonce) with new fees and the speedup action. With
 * editMode 2 it sends zero value to the wallet's own address with the same nonce and the cancel
 * action. Both modes build EIP-1559 or legacy data depending on the chain. The result is reported
 * to TokenTransDetailCallback or TokenTransDetailCallback2; any other editMode does nothing.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.model.TxAction
import com.zendetor.base.utils.gweiToHexStr
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.viewmodel.EvmGasParams

class EvmSpeedUpCancelHandler(
    private val activity: WalletTokenTransDetailEvmActivity
) : (EvmGasParams) -> Unit {
    override fun invoke(params: EvmGasParams) {
        // 1 = speed up, 2 = cancel
        if (params.editMode == 1) {
            val mode = params.mode
            val b = activity.transInfo
            // Both modes require evmGasInfo and transInfo.data to be non-null; a null throws
            // before any transaction is built or sent.
            val evmGasInfo = params.evmGasInfo!!
            val network = ParticleNetwork
            val transaction: EVMTransaction
            // EIP-1559 chains get type "0x2" with separate priority and max fees. Other chains get
            // one gasPrice.
            transaction = if (network.chainInfo.isEIP1559Supported) {
                EIP1559TransactionData(
                    chainId = network.chainId.toString().toHexStr(),
                    from = ParticleWallet.getWalletAddress(),
                    to = b.to,
                    value = b.value,
                    data = b.data!!,
                    nonce = b.nonce,
                    gasLimit = evmGasInfo.gasLimit.toString().toHexStr(),
                    type = "0x2",
                    maxPriorityFeePerGas = evmGasInfo.maxPriorityFeePerGas.gweiToHexStr(),
                    maxFeePerGas = evmGasInfo.maxFeePerGas.gweiToHexStr(),
                    action = TxAction.speedup.toString(),
                    gasLevel = when (mode) {
                        // GasFeeMode values other than these three are reported as "custom".
                        GasFeeMode.fastest -> "high"
                        GasFeeMode.standard -> "medium"
                        GasFeeMode.slow -> "low"
                        else -> "custom"
                    }
                )
            } else {
                // A legacy transaction has a single price, so the chosen maxFeePerGas is sent as
                // gasPrice.
                LegacyTransactionData(
                    chainId = network.chainId.toString().toHexStr(),
                    from = ParticleWallet.getWalletAddress(),
                    to = b.to,
                    value = b.value,
                    data = b.data!!,
                    nonce = b.nonce,
                    gasPrice = evmGasInfo.maxFeePerGas.gweiToHexStr(),
                    gasLimit = evmGasInfo.gasLimit.toString().toHexStr(),
                    action = TxAction.speedup.toString(),
                    gasLevel = when (mode) {
                        GasFeeMode.fastest -> "high"
                        GasFeeMode.standard -> "medium"
                        GasFeeMode.slow -> "low"
                        else -> "custom"
                    }
                )
            }
            // If connectAdapterFor returns null, the safe call skips sending and no callback runs.
            val connectAdapter =
                WalletConnectAdapterFactory.connectAdapterFor(
                    ParticleWallet,
                    WalletUtils
                )
            connectAdapter?.signAndSendTransaction(
                ParticleWallet.getWalletAddress(),
                transaction,
                TokenTransDetailCallback(activity)
            )
        } else if (params.editMode == 2) {
            val mode = params.mode
            val b = activity.transInfo
            val evmGasInfo = params.evmGasInfo!!
            // Hex fees are computed once here and shared by both transaction types below.
            val maxPriorityFeePerGas = evmGasInfo.maxPriorityFeePerGas
            val maxFeePerGas = evmGasInfo.maxFeePerGas
            val hexPriorityFeePerGas =
                maxPriorityFeePerGas.gweiToHexStr()
            val hexFeePerGas = maxFeePerGas.gweiToHexStr()
            val network = ParticleNetwork
            val transaction: EVMTransaction

            // Reusing the pending nonce with a zero-value transfer to the sender's own address
            // lets this transaction take that nonce's place, which is how the cancel takes effect.
            transaction = if (network.chainInfo.isEIP1559Supported) {
                EIP1559TransactionData(
                    chainId = network.chainId.toString().toHexStr(),
                    from = ParticleWallet.getWalletAddress(),
                    to = ParticleWallet.getWalletAddress(),
                    value = "0x0",
                    data = b.data!!,
                    nonce = b.nonce,
                    gasLimit = evmGasInfo.gasLimit.toString().toHexStr(),
                    type = "0x2",
                    maxPriorityFeePerGas = hexPriorityFeePerGas,
                    maxFeePerGas = hexFeePerGas,
                    action = TxAction.cancel.toString(),
                    gasLevel = when (mode) {
                        GasFeeMode.fastest -> "high"
                        GasFeeMode.standard -> "medium"
                        GasFeeMode.slow -> "low"
                        else -> "custom"
                    }
                )
            } else {
                LegacyTransactionData(
                    chainId = network.chainId.toString().toHexStr(),
                    from = ParticleWallet.getWalletAddress(),
                    to = ParticleWallet.getWalletAddress(),
                    value = "0x0",
                    data = b.data!!,
                    nonce = b.nonce,
                    gasPrice = hexFeePerGas,
                    gasLimit = evmGasInfo.gasLimit.toString().toHexStr(),
                    action = TxAction.cancel.toString(),
                    gasLevel = when (mode) {
                        GasFeeMode.fastest -> "high"
                        GasFeeMode.standard -> "medium"
                        GasFeeMode.slow -> "low"
                        else -> "custom"
                    }
                )
            }
            val connectAdapter =
                WalletConnectAdapterFactory.connectAdapterFor(
                    ParticleWallet,
                    WalletUtils
                )
            // Cancel results go to TokenTransDetailCallback2, while speed up results go to
            // TokenTransDetailCallback.
            connectAdapter?.signAndSendTransaction(
                ParticleWallet.getWalletAddress(),
                transaction,
                TokenTransDetailCallback2(activity)
            )
        }
    }
}
