/*
 * Same shape as QueryEvmType, but its first kind carries "account" instead of "address".
 */
package com.zendetor.gui.utils

import androidx.annotation.Keep

@Keep
internal enum class QueryType(val value: String) {
    Account("account"),
    Tx("tx")
}
