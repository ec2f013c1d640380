/*
 * Turns a transfer or contract-call request into an unsigned EVM transaction by querying the
 * current chain through ParticleNetwork.evm for each missing piece in turn: call data, nonce, gas
 * estimate, then fees. The estimate uses the same from, to, value and data that go into the
 * result, so the gas limit fits what is sent.
 */
package com.zendetor.api.logic

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.EvmReqBodyMethod
import com.zendetor.api.service.data.ContractParams
import com.zendetor.api.service.data.TransGasFeeMode
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.FeeMarketEIP1559TxData
import com.zendetor.base.model.ITxData
import com.zendetor.base.model.TxData
import java.math.BigDecimal
import java.math.BigInteger
import org.json.JSONObject

/**
 * Builds the unsigned transaction of EvmService.createTransaction: call data from the contract
 * params (unless already encoded), nonce from the chain when "0x0" or missing, gas limit from
 * eth_estimateGas and fees from the suggested tier (EIP-1559, type "0x2") or eth_gasPrice (legacy).
 */
object TransactionCreator {

    suspend fun createTrans(
        from: String,
        to: String?,
        value: String,
        contractParams: ContractParams?,
        nativeType: String?,
        nonce: String?,
        gasFeeMode: TransGasFeeMode,
        action: String,
        abiEncodedData: String?,
    ): ITxData {
        val evm = ParticleNetwork.evm
        // A contract call goes to the contract address, which overrides the to argument.
        val txTo = contractParams?.contractAddress ?: to
        val data = abiEncodedData ?: contractParams?.let {
            // Pre-encoded data wins over contract params; with neither, data is "0x", a call
            // without input.
            evm.abiEncodeFunctionCall(it.contractAddress, it.method, it.params, it.abiJsonString ?: "")
        } ?: "0x"
        // An explicit nonce of "0x0" is handled like a missing one and replaced by the pending
        // transaction count.
        val txNonce = if (nonce == null || nonce == "0x0") {
            evm.ethGetTransactionCount(from, "pending")
        } else {
            nonce
        }
        val estimateParams = mutableMapOf<String, Any>("from" to from, "value" to value, "data" to data)
        // The to key is added only when known; a null txTo leaves it out of the estimate request.
        if (txTo != null) {
            estimateParams["to"] = txTo
        }
        // The raw JSON-RPC body is parsed and its hex result string taken as the gas limit;
        // getString throws a JSONException when the reply carries no result, as on an RPC error.
        val gasLimit = JSONObject(
            evm.rpc(EvmReqBodyMethod.ethEstimateGas.value, listOf(estimateParams)).string()
        ).getString("result")
        // The chain id is sent as hex, e.g. 137 becomes "0x89".
        val chainId = "0x" + ParticleNetwork.getChainId().toString(16)

        // Only type "0x2" gets EIP-1559 fees; any other value, null included, builds a legacy
        // TxData whose type defaults to "0x0".
        return if (nativeType == "0x2") {
            val fees = evm.suggestedGasFees().result
            val tier = when (gasFeeMode) {
                TransGasFeeMode.low -> fees.low
                TransGasFeeMode.medium -> fees.medium
                TransGasFeeMode.high -> fees.high
            }
            FeeMarketEIP1559TxData(
                maxPriorityFeePerGas = gweiToHexWei(tier.maxPriorityFeePerGas),
                maxFeePerGas = gweiToHexWei(tier.maxFeePerGas),
                nonce = txNonce,
                gasLimit = gasLimit,
                from = from,
                to = txTo,
                value = value,
                data = data,
                chainId = chainId,
                action = action,
                gasLevel = gasFeeMode.name,
            )
        } else {
            TxData(
                gasPrice = evm.ethGasPrice(),
                nonce = txNonce,
                gasLimit = gasLimit,
                from = from,
                to = txTo,
                value = value,
                data = data,
                chainId = chainId,
                type = nativeType ?: "0x0",
                action = action,
                gasLevel = gasFeeMode.name,
            )
        }
    }

    /**
     * Example: "1.5" gwei times 10^9 is 1500000000 wei, returned as "0x59682f00"; any fraction of
     * a wei is dropped by toBigInteger.
     */
    private fun gweiToHexWei(gwei: String): String {
        val wei: BigInteger = BigDecimal(gwei).multiply(BigDecimal.TEN.pow(9)).toBigInteger()
        return "0x" + wei.toString(16)
    }
}
