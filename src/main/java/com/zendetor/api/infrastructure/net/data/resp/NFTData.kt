/*
 * Descriptive token fields, all nullable except the two external fields, which are non-null Any.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class NFTData(
    val name: String?,
    val description: String?,
    val image: String?,
    val animation_url: String?,
    val owner: String?,
    val external_url: Any,
    val external_link: Any,
    val attributes: List<Attribute>?
)
