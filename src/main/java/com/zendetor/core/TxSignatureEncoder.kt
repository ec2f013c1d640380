package com.zendetor.core

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import org.web3j.crypto.RawTransaction
import org.web3j.utils.Numeric
import java.math.BigInteger

object TxSignatureEncoder {
    private fun quantity(value: String?): BigInteger =
        if (value.isNullOrEmpty()) BigInteger.ZERO else Numeric.decodeQuantity(value)

    /**
     * The unsigned transaction that [transaction] describes, with the given nonce; one without a
     * chain id is on the current chain, as ChainTxSender has it signed.
     */
    fun toRawTransaction(nonce: String, transaction: EVMTransaction): RawTransaction = when (transaction) {
        is EIP1559TransactionData -> RawTransaction.createTransaction(
            if (transaction.chainId.isNullOrEmpty()) ParticleNetwork.chainId else quantity(transaction.chainId).toLong(),
            quantity(nonce), quantity(transaction.gasLimit),
            transaction.to ?: "", quantity(transaction.value), transaction.data,
            quantity(transaction.maxPriorityFeePerGas), quantity(transaction.maxFeePerGas)
        )
        is LegacyTransactionData -> RawTransaction.createTransaction(
            quantity(nonce), quantity(transaction.gasPrice), quantity(transaction.gasLimit),
            transaction.to ?: "", quantity(transaction.value), transaction.data
        )
        else -> throw IllegalArgumentException("unknown transaction type")
    }

    /** r, s and v (27 or 28) as one 0x-prefixed 65-byte hex signature. */
    fun toSignatureHex(recId: Int, r: String, s: String): String =
        "0x" + Numeric.cleanHexPrefix(r) + Numeric.cleanHexPrefix(s) + "%02x".format(recId + 27)
}
