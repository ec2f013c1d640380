/*
 * Holds a third-party user profile in which only id is required.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class InnerThirdpartyUserInfo(
    val id: String,
    val name: String?,
    val email: String?,
    val picture: String?,
)
