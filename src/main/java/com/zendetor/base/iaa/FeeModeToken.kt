package com.zendetor.base.iaa

import androidx.annotation.Keep

import com.zendetor.base.data.FeeQuote

/**
 * erc-20 token
 */
@Keep
data class FeeModeToken(
    val feeQuote: FeeQuote,
    val tokenPaymasterAddress: String
) : FeeMode
