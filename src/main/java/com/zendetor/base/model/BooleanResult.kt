/*
 * Data holder with one success flag for a boolean result.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class BooleanResult(
    val success: Boolean
)
