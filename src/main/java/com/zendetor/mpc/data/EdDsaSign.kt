package com.zendetor.mpc.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import org.web3j.utils.Numeric

/**
 * The JSON key for r is uppercase R; s has no annotation, so its key is s.
 */
@Keep
data class EdDsaSign(
    @SerializedName("R")
    val r: ByteData,
    val s: String,
) {
    /** The 64-byte ed25519 signature: R followed by s. */
    fun toSignatureBytes(): ByteArray = Numeric.hexStringToByteArray(r.bytesStr) + Numeric.hexStringToByteArray(s)
}
