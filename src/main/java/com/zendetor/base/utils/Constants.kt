/*
 * Shared string constants: a currency key and the relay host name, given without a scheme.
 */
package com.zendetor.base.utils

object Constants {
    internal val KEY_CURRENCY = "KEY_CURRENCY"

    val WALLET_CONNECT_PROD_RELAY_URL = "relay.walletconnect.com"
}
