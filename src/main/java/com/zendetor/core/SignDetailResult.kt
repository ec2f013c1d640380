package com.zendetor.core

/**
 * What SignDetailResolver.buildSignDetail gives when there is no transaction detail to show:
 * PRIMARY for a transaction it couldn't read, SECONDARY for a message (shown as its text).
 */
enum class SignDetailResult {
    PRIMARY,
    SECONDARY,
}
