/*
 * Immutable holder for a serialized String and a flag for partial signing.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Transaction(val hasPartialSign: Boolean, val serialized: String)
