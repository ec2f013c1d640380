/*
 * Wraps gas-related RPC calls: the suggested fees, and eth_estimateGas for either a bare transfer
 * from the current wallet or a full transaction. Each estimate sends one parameter map as the only
 * params entry, reads the "result" string from the JSON reply and turns it into an Int with
 * toDecimalInt.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.EvmReqBodyMethod
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toDecimalInt
import org.json.JSONObject

object GasEstimator {

    suspend fun getSuggestedGasFees(): EvmGasResult? =
        ParticleNetwork.evm.suggestedGasFees().result

    /**
     * Only from and to are sent here, with no value or data.
     */
    suspend fun estimateGas(to: String): Int {
        val param = hashMapOf(
            "from" to ParticleWallet.getWalletAddress(),
            "to" to to
        )
        val result = ParticleNetwork.evm
            .rpc(EvmReqBodyMethod.ethEstimateGas.value, arrayListOf(param)).run {
                JSONObject(string()).getString("result")
            }
        // A reply without "result" makes getString throw, and nothing here catches it, so the
        // caller receives the exception.
        return result.toDecimalInt()
    }

    /**
     * All four fields are sent exactly as the caller passes them.
     */
    suspend fun estimateTransactionGas(
        from: String, to: String, value: String, data: String
    ): Int {
        val param = hashMapOf(
            "from" to from,
            "to" to to,
            "value" to value,
            "data" to data,
        )
        val result = ParticleNetwork.evm
            .rpc(EvmReqBodyMethod.ethEstimateGas.value, arrayListOf(param)).run {
                JSONObject(string()).getString("result")
            }
        return result.toDecimalInt()
    }

}
