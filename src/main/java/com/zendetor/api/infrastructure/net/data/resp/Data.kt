/*
 * Metadata holding name, symbol and uri, a Creator list and a nested UriData.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class Data(
    val creators: List<Creator>,
    val name: String,
    val sellerFeeBasisPoints: Int,
    val symbol: String,
    val uri: String,
    val uriData: UriData
)
