/*
 * Status of a single signature, with its confirmations and slot.
 */
package com.zendetor.api.infrastructure.net.data.resp

/**
 * err is typed Any, so it accepts any value; slot is an Int.
 */
data class SignatureStatusesValue(
    val confirmationStatus: String,
    val confirmations: Int,
    val err: Any,
    val slot: Int,
    val status: Status
)
