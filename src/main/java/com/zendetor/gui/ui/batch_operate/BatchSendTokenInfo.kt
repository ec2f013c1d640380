/*
 * One token row for batch send: uiAmount and uiAmountMax are text, which the choice screen
 * normalizes before parsing.
 */
package com.zendetor.gui.ui.batch_operate

import androidx.annotation.Keep
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates

@Keep
data class BatchSendTokenInfo(
    var uiAmount: String,
    var uiAmountMax: String,
    val tokenInfoJoinSplTokenRates: TokenInfoJoinSplTokenRates
)
