package com.zendetor.base.model

import androidx.annotation.Keep
import com.zendetor.base.utils.HexUtils
import com.zendetor.core.JsonUtils
import org.json.JSONObject

/**
 * Builds [EVMTransaction]s from a transaction's JSON or from its encoded hex form.
 */
@Keep
object EVMTransactionUtil {

    /**
     * A transaction of type "0x2", or one without a type that names maxFeePerGas, is EIP-1559;
     * others are legacy. "gas" is taken for gasLimit when gasLimit is absent.
     */
    @JvmStatic
    fun createTransactionWithJson(json: String): EVMTransaction {
        val obj = JSONObject(json)
        if (!obj.has("gasLimit") && obj.has("gas")) {
            obj.put("gasLimit", obj.get("gas"))
        }
        val isEIP1559 = obj.optString("type") == "0x2" || (obj.has("maxFeePerGas") && !obj.has("type"))
        // An EIP-1559 transaction that names only gasPrice pays it as both of its fees.
        if (isEIP1559 && !obj.has("maxFeePerGas") && obj.has("gasPrice")) {
            obj.put("maxFeePerGas", obj.get("gasPrice"))
            if (!obj.has("maxPriorityFeePerGas")) obj.put("maxPriorityFeePerGas", obj.get("gasPrice"))
        }
        // Gson fills no Kotlin defaults, so the defaults of the data classes are put in here.
        if (!obj.has("data")) obj.put("data", "0x")
        if (!obj.has("type")) obj.put("type", if (isEIP1559) "0x2" else "0x0")
        return if (isEIP1559) {
            JsonUtils.fromJson(obj.toString(), EIP1559TransactionData::class.java)
        } else {
            JsonUtils.fromJson(obj.toString(), LegacyTransactionData::class.java)
        }
    }

    /**
     * Reads the 0x hex form that [EVMTransaction.encode] writes.
     */
    @JvmStatic
    fun decodeTransaction(transaction: String): EVMTransaction {
        return createTransactionWithJson(HexUtils.decodeWithPrefix(transaction))
    }
}
