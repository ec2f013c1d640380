/*
 * Room fills the embedded TokenInfo from its own columns; of the extra columns, only change24 may
 * not be NULL.
 */
package com.zendetor.api.infrastructure.db.result

import androidx.room.Embedded
import com.zendetor.api.infrastructure.db.table.TokenInfo

class TokenInfoJoinSplTokenRates(
    @Embedded
    val tokenInfo: TokenInfo,
    var symbol: String?,
    var logoURI: String?,
    val rate: Double?,
    val change24: Double
)
