/*
 * Base response shape that service outputs extend.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
open class WebOutput {
    var error: ErrorInfo? = null

    /**
     * Gson fills this from the redirect_type key.
     */
    @SerializedName("redirect_type")
    var redirectType: String = ""
}
