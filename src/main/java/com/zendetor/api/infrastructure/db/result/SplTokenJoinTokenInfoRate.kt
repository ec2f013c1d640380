/*
 * Groups a token's amount, address, symbol, decimals and logo with a rate and an optional total.
 */
package com.zendetor.api.infrastructure.db.result

data class SplTokenJoinTokenInfoRate(
     var amount : Double,
     var address : String,
     var symbol: String,
     var decimals: Int,
     var logoURI: String?,
     val rate: Double,
     val total: Double?,
)
