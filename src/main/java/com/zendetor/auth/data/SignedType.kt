/*
 * Lists the kinds of signing request, split into text kinds and transaction kinds.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep

@Keep
enum class SignedType {
    Message,
    MessageUnique,
    TypedData,
    TypedDataUnique,
    SignSendTransaction,
    SignTransaction,
    SignAllTransactions;

    /**
     * Returns true for the four message and typed-data kinds and false for the three transaction
     * kinds.
     */
    fun isTextContext(): Boolean {
        return this == Message || this == MessageUnique || this == TypedData || this == TypedDataUnique
    }
}
