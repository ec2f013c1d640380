/*
 * Immutable record filled from JSON. Each SerializedName maps a snake_case key, such as
 * "identity_id", onto its camelCase property.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CognitoResult(
    @SerializedName("region")
    val region: String,
    @SerializedName("identity_id")
    val identityId: String,
    @SerializedName("id_token")
    val idToken: String,
    @SerializedName("kms_key_id")
    val kmsKeyId: String
)
