/*
 * Holds display settings for a login page; imagePath is typed Any, so it accepts any value.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
data class LoginPageConfig(
  val imagePath: Any,
  val projectName: String,
  val description: String
)
