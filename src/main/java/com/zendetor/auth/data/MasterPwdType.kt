/*
 * Names the two master password flows: setting one or recovering one.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep

@Keep
enum class MasterPwdType {
    SetPwd,
    RecoverPwd,
}
