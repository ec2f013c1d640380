/*
 * Prompt modes with their Int codes.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
enum class SecurityAccountConfigPromptSetting(val value: Int) {
    NONE(0),

    ONCE(1),

    ALWAYS(2),

    FORCE(3),

    /**
     * Shares code 3 with FORCE, so an Int cannot tell them apart.
     */
    FORCE_IGNORE_SET_REMIND(3)
}
