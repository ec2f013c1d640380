package com.zendetor.core

import com.zendetor.base.data.ErrorInfo

/** Outcome of a social login started from the login sheet. */
interface ConnectCallback {
    fun success()
    fun failure(errorInfo: ErrorInfo)
}
