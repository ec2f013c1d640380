/*
 * Callers get either an ErrorInfo failure or a typed success output.
 */
package com.zendetor.base.data

import androidx.annotation.Keep

@Keep
interface WebServiceCallback<T> {
    fun failure(errMsg: ErrorInfo)
    fun success(output: T)
}
