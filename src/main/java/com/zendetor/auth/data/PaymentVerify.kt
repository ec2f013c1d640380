/*
 * Holds one value that Gson reads from the JSON key "payment_token".
 */
package com.zendetor.auth.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentVerify(
    @SerializedName("payment_token")
    val paymentToken: String,
)
