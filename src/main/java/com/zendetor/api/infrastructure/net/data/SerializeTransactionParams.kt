/*
 * Pairs each transfer kind with a fixed hyphenated string kept in value.
 */
package com.zendetor.api.infrastructure.net.data

enum class SerializeTransactionParams(val value: String) {
    transferSol("transfer-sol"), transferToken("transfer-token")
}
