package com.zendetor.gui

/** Why the chain picker was opened: to switch the wallet's chain, or to pick a chain for a swap. */
enum class ChainChangeType {
    CHANGE,
    SWAP,
}
