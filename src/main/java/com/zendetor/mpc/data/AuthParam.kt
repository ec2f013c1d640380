package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the snake_case names below; paymentToken is the only mutable field and may be set
 * after construction.
 */
@Keep
data class AuthParam(
    @SerializedName("token")
    val token: String,
    @SerializedName("project_uuid")
    val projectUuid: String,
    @SerializedName("project_client_key")
    val projectClientKey: String,
    @SerializedName("project_app_uuid")
    val projectAppUuid: String,
    @SerializedName("sdk_version")
    val sdkVersion: String,
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("mac_key")
    val macKey: String,
    @SerializedName("payment_token")
    var paymentToken: String? = null,
) {
    companion object
}
