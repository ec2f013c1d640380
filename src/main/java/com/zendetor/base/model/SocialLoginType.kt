/*
 * Lists social login providers plus JWT; toString returns the constant name in lowercase, so
 * TWITTER becomes "twitter".
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class SocialLoginType {
    TWITTER,
    GOOGLE,
    FACEBOOK,
    APPLE,
    DISCORD,
    GITHUB,
    TWITCH,
    MICROSOFT,
    LINKEDIN,
    JWT;

    override fun toString(): String = super.toString().lowercase(Locale.ROOT)
}
