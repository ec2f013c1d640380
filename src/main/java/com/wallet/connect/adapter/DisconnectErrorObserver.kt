/*
 * Accepts disconnect errors as a function object and does nothing with them.
 */
package com.wallet.connect.adapter

import com.walletconnect.sign.client.Sign

internal object DisconnectErrorObserver : (Sign.Model.Error) -> Unit {
    override fun invoke(it: Sign.Model.Error) {}
}
