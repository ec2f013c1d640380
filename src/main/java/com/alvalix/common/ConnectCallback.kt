/*
 * Receives the result of an adapter's connect: the new account, or an error.
 */
package com.alvalix.common

import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError

interface ConnectCallback {
    fun onConnected(account: Account)
    fun onError(error: ConnectError)
}
