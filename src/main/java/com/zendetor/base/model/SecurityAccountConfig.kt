/*
 * Sign prompt defaults to ONCE (1) and the login master-password prompt to NONE (0), both stored
 * as raw Int values.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class SecurityAccountConfig(
    val promptSettingWhenSign: Int = SecurityAccountConfigPromptSetting.ONCE.value,

    val promptMasterPasswordSettingWhenLogin: Int = SecurityAccountConfigPromptSetting.NONE.value,
)
