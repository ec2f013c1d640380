/*
 * Chain families, each paired with a string value, such as EVM with evm_chain.
 */
package com.zendetor.base.model

enum class ChainType(val value: String) {
    Solana("solana"),
    EVM("evm_chain");
}
