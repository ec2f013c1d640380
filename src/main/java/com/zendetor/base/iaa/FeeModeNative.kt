package com.zendetor.base.iaa

import androidx.annotation.Keep

import com.zendetor.base.data.VerifyingPaymasterNative

/**
 * native token
 */
@Keep
data class FeeModeNative(
    val verifyingPaymasterNative: VerifyingPaymasterNative? = null,
) : FeeMode
