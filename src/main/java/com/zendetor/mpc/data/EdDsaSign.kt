package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key for r is uppercase R; s has no annotation, so its key is s.
 */
@Keep
data class EdDsaSign(
    @SerializedName("R")
    val r: ByteData,
    val s: String,
)
