package com.zendetor.core

import com.google.gson.JsonObject
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric

/**
 * Wraps a Tron transfer request as a transaction: raw_data is the request, txID the SHA-256 of its
 * JSON text (the hash that gets signed).
 */
object TronTxBuilder {
    fun build(request: JsonObject): JsonObject {
        val rawData = request.deepCopy()
        return JsonObject().apply {
            add("raw_data", rawData)
            addProperty("txID", Numeric.toHexStringNoPrefix(Hash.sha256(rawData.toString().toByteArray())))
        }
    }
}
