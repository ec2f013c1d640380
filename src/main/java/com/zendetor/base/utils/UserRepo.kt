/*
 * Reads the logged-in user record, kept as JSON under USER_INFO in PrefUtils settings, in one of
 * two forms. One is a parsed SimpleUserInfo, and the other is the JSON text with the token and
 * thirdparty_user_info fields removed. Both return null when nothing is stored or parsing fails,
 * and parse errors are only printed.
 */
package com.zendetor.base.utils

import com.zendetor.base.model.SimpleUserInfo
import com.zendetor.core.JsonUtils
import org.json.JSONObject

object UserRepo {
    const val USER_INFO = "user_info"
    const val LOGIN_OUTPUT = "login_output"

    fun getLogSimpleUserInfo(): SimpleUserInfo? {
        val value = PrefUtils.getSettingString(USER_INFO, null)
        var userInfo: SimpleUserInfo? = null
        if (!value.isNullOrEmpty()) {
            try {
                userInfo = JsonUtils.fromJson(value, SimpleUserInfo::class.java) as SimpleUserInfo
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return userInfo
    }

    fun getLogUserInfo(): String? {
        val value = PrefUtils.getSettingString(USER_INFO, null)
        var result: String? = null
        if (!value.isNullOrEmpty()) {
            try {
                val json = JSONObject(value)
                val token = json.optString("token")
                // A field is removed only when it holds a non-empty string, so an empty token
                // stays in the output.
                if (token.isNotEmpty()) {
                    json.remove("token")
                }
                val pnUserInfo = json.optString("thirdparty_user_info")
                if (pnUserInfo.isNotEmpty()) {
                    json.remove("thirdparty_user_info")
                }
                result = json.toString()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return result
    }
}
