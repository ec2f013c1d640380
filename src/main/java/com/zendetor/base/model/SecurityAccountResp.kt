/*
 * Gson wrapper whose "security_account" key holds the SecurityAccount.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SecurityAccountResp(
    @SerializedName("security_account")
    val securityAccount: SecurityAccount
)
