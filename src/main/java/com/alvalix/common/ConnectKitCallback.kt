package com.alvalix.common

import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError

/**
 * Result of the connect-kit sheet: the name of the wallet (adapter) used and the account.
 */
interface ConnectKitCallback {
    fun onConnected(walletName: String, account: Account)
    fun onError(error: ConnectError)
}
