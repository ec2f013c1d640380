/*
 * Carries a login authorization message, with uniq false unless set.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class LoginAuthorization(
    val message: String?,
    val uniq: Boolean = false
)
