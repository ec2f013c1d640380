/*
 * Lists login methods whose toString gives the lowercase name, so GOOGLE prints as "google".
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
enum class LoginType {
  EMAIL,
  PHONE,
  TWITTER,
  GOOGLE,
  FACEBOOK,
  APPLE,
  DISCORD,
  GITHUB,
  TWITCH,
  MICROSOFT,
  LINKEDIN,
  JWT,
  ;

  override fun toString(): String {
    return super.toString().lowercase()
  }
}
