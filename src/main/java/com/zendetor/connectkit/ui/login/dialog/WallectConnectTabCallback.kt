/*
 * Receives a wallet connection result: the account and adapter name, or the error.
 */
package com.zendetor.connectkit.ui.login.dialog

import androidx.annotation.Keep
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError

@Keep
interface WallectConnectTabCallback {
    fun onConnect(account: Account, wallectName: String)

    fun onConnectError(error: ConnectError)

}
