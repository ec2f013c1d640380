/*
 * Pairs a wallet with its display label, which is NONE when omitted.
 */
package com.zendetor.connectkit

import androidx.annotation.Keep

@Keep
data class EnableWalletProvider(val enableWallet: EnableWallet, val label: EnableWalletLabel = EnableWalletLabel.NONE)
