/*
 * Receives the result of an adapter's disconnect: plain completion, or an error.
 */
package com.alvalix.common

import com.alvalix.common.model.ConnectError

interface DisconnectCallback {
    fun onDisconnected()
    fun onError(error: ConnectError)
}
