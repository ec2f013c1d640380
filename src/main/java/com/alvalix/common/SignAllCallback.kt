/*
 * Receives one signature per signed transaction, or one error for the whole batch.
 */
package com.alvalix.common

import com.alvalix.common.model.ConnectError

interface SignAllCallback {
    fun onSigned(signatures: List<String>)
    fun onError(error: ConnectError)
}
