package com.zendetor.base.model

import androidx.annotation.Keep
import com.zendetor.base.utils.str2HexStr
import com.zendetor.core.JsonUtils
import org.p2p.solanaj.core.ITransactionData

/**
 * An EVM transaction an adapter can sign: [LegacyTransactionData] or [EIP1559TransactionData].
 */
@Keep
open class EVMTransaction : ITransactionData {

    /**
     * The transaction's JSON as 0x hex of its UTF-8 bytes, the form [EVMTransactionUtil.decodeTransaction] reads.
     */
    fun encode(): String = JsonUtils.toJson(this).str2HexStr()
}
