/*
 * Declares a single request call taking a method name and arbitrary params.
 */
package com.zendetor.walletconnect

import androidx.annotation.Keep

@Keep
interface IProvider {
    fun request(
        method: String,
        params: Any,
    )
}
