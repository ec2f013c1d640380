package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * The EVM JSON-RPC methods a wallet answers for a dApp; [value] is the method name.
 */
@Keep
enum class EVMRpcMethod(val value: String) {
    ETH_SEND_TRANSACTION("eth_sendTransaction"),
    ETH_PERSONAL_SIGN("personal_sign"),
    ETH_SIGN_TYPE_DATA("eth_signTypedData"),
    ETH_SIGN_TYPE_DATA_V4("eth_signTypedData_v4"),
}
