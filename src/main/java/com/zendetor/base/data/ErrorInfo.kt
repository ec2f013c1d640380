/*
 * Pairs a readable message with an integer code to describe a failure. The companion holds bare
 * code constants for comparing against code, plus prebuilt ErrorInfo instances that callers can
 * hand out directly. @Keep on both the class and the companion stops code shrinking from removing
 * or renaming them.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

@Keep
class ErrorInfo(
    val message: String,
    val code: Int) {
    @Keep
    companion object {
        const val UNKNOWN_ERROR = -1
        const val SYSTEM_ERROR = 10001
        const val PARAM_ERROR = 10002
        const val NOT_FOUND = 10003
        const val AUTHORIZATION_ERROR = 10004
        const val INVALID_TOKEN = 10005
        const val INVALID_PROJECT = 10006
        const val CLIENT_TIME_ERROR = 10010

        /**
         * These are shared single instances, and since this is not a data class, two ErrorInfo
         * objects are equal only by reference.
         */
        val unknown = ErrorInfo("Unknown Error", 1000)
        val userCancelError = ErrorInfo("User cancel", 70001)
        val masterPasswordRestoreError = ErrorInfo("Master password restore error", 70002)
        val userNotConnectedError = ErrorInfo("User not connected", 10005)
        val boimetricDecryptFailed = ErrorInfo("Boimetric decrypt failed", 70003)
        val phoneInvalidError = ErrorInfo("Invalid phone number ", 70004)
        val emailInvalidError = ErrorInfo("Invalid email address", 70005)
        val serverVerifyCodeInvalid = ErrorInfo("invalid verify code", 20101)
        val serverVerifyCodeTimeOut = ErrorInfo("verify code timeout", 20103)
    }
}
