/*
 * Reports a rejected session to the connect callback as a ConnectError.Rejected error.
 */
package com.wallet.connect.adapter

import com.alvalix.common.ConnectCallback
import com.alvalix.common.model.ConnectError

internal class RejectedSessionHandler(
    private val callback: ConnectCallback
) {
    suspend fun handle() {
        callback.onError(ConnectError.Rejected())
    }
}
