/*
 * Pairs each of two query kinds with the lowercase string exposed as value.
 */
package com.zendetor.gui.utils

import androidx.annotation.Keep

@Keep
internal enum class QueryEvmType(val value: String) {
    Address("address"),
    Tx("tx")
}
