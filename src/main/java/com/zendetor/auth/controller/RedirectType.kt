/*
 * Lists the login and logout redirect kinds, each with its string value.
 */
package com.zendetor.auth.controller

import androidx.annotation.Keep

@Keep
enum class RedirectType(val value: String) {
    login("login"),
    logout("logout"),
}
