/*
 * Declares the two results a wallet-connect dialog reports: a connected account with its wallet
 * name, or a connect error.
 */
package com.zendetor.gui.ui.setting.manage_wallet.dialog

import androidx.annotation.Keep
import com.alvalix.common.model.Account
import com.alvalix.common.model.ConnectError

@Keep
interface WallectConnectTabCallback {
    fun onConnect(account: Account, wallectName: String)
    fun onConnectError(error: ConnectError)
}
