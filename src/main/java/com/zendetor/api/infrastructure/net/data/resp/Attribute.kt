/*
 * Pairs a trait type with its value, and both are declared as non-null strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Attribute(
    val trait_type: String,
    val value: String
)
