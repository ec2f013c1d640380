package com.zendetor.gui

/** How an AA transaction's fee is paid: in the native token, by a paymaster, or in a token. */
enum class FeeQuoteType {
    Native,
    Gasless,
    Token,
}
