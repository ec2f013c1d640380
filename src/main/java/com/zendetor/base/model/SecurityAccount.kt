/*
 * Gson model of a security account, mapping snake_case JSON keys through @SerializedName. Email,
 * phone and the payment-password update time may be null, and only hasSetMasterPassword is mutable
 * after parsing.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SecurityAccount(
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,

    @SerializedName("has_set_payment_password")
    val hasSetPaymentPassword: Boolean,
    @SerializedName("has_set_master_password")
    var hasSetMasterPassword: Boolean,

    @SerializedName("payment_password_updated_at")
    val paymentPasswordUpdatedAt: String?
)
