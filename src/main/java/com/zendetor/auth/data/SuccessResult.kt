package com.zendetor.auth.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * If the success key is absent, Gson leaves this field false.
 */
@Keep
data class SuccessResult(
    @SerializedName("success")
    val success: Boolean
)
