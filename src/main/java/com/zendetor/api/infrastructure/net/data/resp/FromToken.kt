/*
 * Holds one token's details as Gson reads them from JSON, with each property bound to its JSON key
 * by SerializedName.
 */
package com.zendetor.api.infrastructure.net.data.resp

import com.google.gson.annotations.SerializedName

data class FromToken(
    @SerializedName("address")
    val address: String,
    @SerializedName("chainId")
    val chainId: Long,
    @SerializedName("decimals")
    val decimals: Int,
    @SerializedName("logoURI")
    val logoURI: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("symbol")
    val symbol: String
)
