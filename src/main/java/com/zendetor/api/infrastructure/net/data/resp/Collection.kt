/*
 * Pairs a collection name with its family, both required strings.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Collection(
    val family: String,
    val name: String
)
