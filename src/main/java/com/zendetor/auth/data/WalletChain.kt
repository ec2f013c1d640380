/*
 * Chain kinds whose value strings WalletData compares with its chainName.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep

@Keep
enum class WalletChain(val value: String) {
    solana("solana"),

    evm("evm_chain")
}
