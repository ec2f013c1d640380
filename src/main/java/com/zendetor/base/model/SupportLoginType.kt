/*
 * Enumerates the login methods, email and phone plus social providers; toString returns the
 * lowercase name, such as "email".
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class SupportLoginType {
    EMAIL,
    PHONE,
    FACEBOOK,
    GOOGLE,
    APPLE,
    TWITTER,
    DISCORD,
    GITHUB,
    TWITCH,
    MICROSOFT,
    LINKEDIN;

    override fun toString(): String = super.toString().lowercase(Locale.ROOT)
}
