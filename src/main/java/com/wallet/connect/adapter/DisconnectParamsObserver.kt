/*
 * Accepts disconnect parameters as a function object and discards them without action.
 */
package com.wallet.connect.adapter

import com.walletconnect.sign.client.Sign

internal object DisconnectParamsObserver : (Sign.Params.Disconnect) -> Unit {
    override fun invoke(it: Sign.Params.Disconnect) {}
}
