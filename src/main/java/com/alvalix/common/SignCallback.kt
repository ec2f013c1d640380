/*
 * Receives a single signature or signed transaction as text, or an error.
 */
package com.alvalix.common

import com.alvalix.common.model.ConnectError

interface SignCallback {
    fun onSigned(signature: String)
    fun onError(error: ConnectError)
}
