/*
 * Immutable name and type pair with value equality from the data class.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Output(
    val name: String,
    val type: String
)
