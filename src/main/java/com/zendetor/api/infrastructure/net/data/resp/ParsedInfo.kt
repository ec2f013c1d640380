/*
 * Immutable value holder grouping delegate, mint, owner, state and nested DelegatedAmount and
 * TokenAmount values.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class ParsedInfo(
    val delegate: String,
    val delegatedAmount: DelegatedAmount,
    val isNative: Boolean,
    val mint: String,
    val owner: String,
    val state: String,
    val tokenAmount: TokenAmount
)
