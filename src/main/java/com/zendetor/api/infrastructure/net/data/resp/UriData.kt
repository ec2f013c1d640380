/*
 * Metadata response model; its snake_case property names mirror the data keys, since none carry
 * SerializedName.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class UriData (
    val animation_url: String,
    val attributes: List<Attribute>,
    val collection: Collection,
    val description: String,
    val image: String,
    val name: String,
    val properties: Properties,
    val seller_fee_basis_points: Int,
    val symbol: String,
    val external_url: String,
)
