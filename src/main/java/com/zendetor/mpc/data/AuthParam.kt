/*
 * Bundles the credentials that identify the logged-in user, project, app, SDK build and device
 * into one Gson-serialized object with snake_case JSON keys. The companion factory takes the token
 * and macKey from UserData, the three project identifiers from ParticleNetwork, the version from
 * BuildConfig and the id from DeviceUtils.
 */
package com.zendetor.mpc.data

import androidx.annotation.Keep
import auth.core.adapter.BuildConfig
import com.google.gson.annotations.SerializedName
import com.zendetor.auth.data.UserData
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.DeviceUtils

/**
 * Every field except paymentToken must be given at construction; paymentToken is a var defaulting
 * to null, so it can also be set later.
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
    companion object {
        /** The parameters of a signing call for the logged-in user, with the payment token if any. */
        fun primary(userData: UserData, paymentToken: String?): AuthParam = AuthParam(
            userData.token,
            ParticleNetwork.getProjectUUID(),
            ParticleNetwork.getProjectClientID(),
            ParticleNetwork.getProjectAppUUID(),
            BuildConfig.PN_SDK_VERSION,
            DeviceUtils.getDeviceId(),
            userData.macKey,
            paymentToken,
        )
    }
}
