package com.zendetor.core

import com.zendetor.base.data.ErrorInfo

/** Outcome of a code login started from the login sheet. */
interface VerifyCallback {
    fun success()
    fun failure(errorInfo: ErrorInfo)
    fun otherUser(errorInfo: ErrorInfo)
}
