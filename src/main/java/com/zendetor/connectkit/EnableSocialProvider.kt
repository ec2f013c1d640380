/*
 * Lists the social login providers; ParticleConnectKit enables every one by default.
 */
package com.zendetor.connectkit

import androidx.annotation.Keep

@Keep
enum class EnableSocialProvider {
    GOOGLE, FACEBOOK, APPLE, TWITTER, DISCORD, GITHUB, TWITCH, MICROSOFT, LINKEDIN
}
