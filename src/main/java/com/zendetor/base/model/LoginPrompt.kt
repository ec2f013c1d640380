/*
 * Lists login prompt choices with their lowercase strings; parse turns a string back into a
 * choice, ignoring case.
 */
package com.zendetor.base.model

import androidx.annotation.Keep

@Keep
enum class LoginPrompt(val value: String) {
    None("none"),
    ConSent("consent"),
    SelectAccount("select_account");

    companion object {

        fun parse(value: String?): LoginPrompt? {
            if (value == null) {
                return null
            }

            return if (value.equals("none", ignoreCase = true)) {
                None
            } else if (value.equals("consent", ignoreCase = true)) {
                ConSent
            } else if (value.equals("select_account", ignoreCase = true) || value.equals("SelectAccount", ignoreCase = true)) {
                SelectAccount
            } else {
                null
            }
        }
    }
}
