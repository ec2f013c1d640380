package com.zendetor.gui.ui.wallet.viewmodel

/*
 * Whether the wallet was brought up by a WalletConnect deep link (scheme) from another app: set
 * when such a link connects, read and cleared once its request was answered, so the wallet can
 * hand the user back to that app.
 */

private var schemeComeIn = false

fun isSchemeComeIn(): Boolean = schemeComeIn

fun setSchemeComeIn() {
    schemeComeIn = true
}

fun resetSchemeComeIn() {
    schemeComeIn = false
}
