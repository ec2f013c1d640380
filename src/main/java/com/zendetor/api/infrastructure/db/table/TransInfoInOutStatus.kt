package com.zendetor.api.infrastructure.db.table

/**
 * Direction of a transaction as seen from the wallet.
 */
enum class TransInfoInOutStatus {
    SEND, RECEIVE, UNKNOWN
}
