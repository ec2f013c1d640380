/*
 * Names the deployment environments, each printed in lowercase, e.g. STAGING as "staging".
 */
package com.zendetor.base

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class Env {
    DEV,
    STAGING,
    PRODUCTION;

    /**
     * Locale.ROOT keeps the text the same under any device locale.
     */
    override fun toString() = super.toString().lowercase(Locale.ROOT)
}
