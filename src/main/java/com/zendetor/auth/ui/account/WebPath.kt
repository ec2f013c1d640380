/*
 * Selects which account page AccountActivity loads from its intent extra.
 */
package com.zendetor.auth.ui.account

import androidx.annotation.Keep

@Keep
enum class WebPath {
    Security,
    MasterPwdDesc
}
