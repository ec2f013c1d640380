package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * The WalletConnect namespace of EVM chains, with the methods and events a wallet offers in it.
 */
@Keep
object Eth {
    const val chain = "eip155"

    val defaultMethods: List<String> = listOf(
        EVMRpcMethod.ETH_SEND_TRANSACTION.value,
        EVMRpcMethod.ETH_PERSONAL_SIGN.value,
        EVMRpcMethod.ETH_SIGN_TYPE_DATA.value,
        EVMRpcMethod.ETH_SIGN_TYPE_DATA_V4.value,
    )

    val defaultEvents: List<String> = listOf("chainChanged", "accountsChanged")
}
