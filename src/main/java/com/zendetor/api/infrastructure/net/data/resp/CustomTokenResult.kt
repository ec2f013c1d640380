/*
 * Token entry whose amount stays a String alongside a separate decimals count.
 */
package com.zendetor.api.infrastructure.net.data.resp

data class CustomTokenResult(
    val address: String,
    val amount: String,
    val decimals: Int,
    val image: String,
    val name: String,
    val symbol: String
)
