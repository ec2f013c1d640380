package org.teldevo

/**
 * Transaction fields sent to a WalletConnect wallet in eth_sendTransaction, all hex strings.
 */
object Session {
    data class TxData(
        val from: String?,
        val to: String?,
        val nonce: String?,
        val gasPrice: String?,
        val gas: String?,
        val value: String?,
        val data: String?,
        val maxFeePerGas: String?,
        val maxPriorityFeePerGas: String?,
        val type: String?,
        val chainId: String?,
        val gasLimit: String?,
    )
}
