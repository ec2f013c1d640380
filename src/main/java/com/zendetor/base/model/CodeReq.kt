package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * Request for a verification code, sent to an email address or to a phone number in E.164 form.
 */
@Keep
data class CodeReq(
    val email: String? = null,
    val phone: String? = null,
) {
    /**
     * The account with the kind marks AuthCoreLoginFragment passes: a phone number carries
     * [phoneMark], an email address [emailMark].
     */
    constructor(account: String, phoneMark: Int?, emailMark: Int?) :
        this(email = if (emailMark != null) account else null, phone = if (phoneMark != null) account else null)
}
