/*
 * Gives each auth type its own bit, so several types can be combined into one Int mask.
 */
package com.zendetor.base.model

import androidx.annotation.Keep
import java.util.Locale

@Keep
enum class SupportAuthType(val value: Int) {
    NONE(1 shl 0),
    APPLE(1 shl 1),
    GOOGLE(1 shl 2),
    FACEBOOK(1 shl 3),
    TWITTER(1 shl 4),
    DISCORD(1 shl 5),
    GITHUB(1 shl 6),
    TWITCH(1 shl 7),
    MICROSOFT(1 shl 8),
    LINKEDIN(1 shl 9),
    EMAIL(1 shl 10),
    PHONE(1 shl 11),
    /**
     * (1 shl 12) - 1 = 4095 sets the twelve low bits, covering every flag from NONE through PHONE.
     */
    ALL((1 shl 12) - 1);

    override fun toString(): String = super.toString().lowercase(Locale.ROOT)
}
