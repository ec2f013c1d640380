package com.zendetor.base.iaa

import androidx.annotation.Keep

import com.zendetor.base.data.VerifyingPaymasterGasless

/**
 * gasless
 */
@Keep
data class FeeModeGasless(
    val verifyingPaymasterGasless: VerifyingPaymasterGasless? = null,
) : FeeMode
