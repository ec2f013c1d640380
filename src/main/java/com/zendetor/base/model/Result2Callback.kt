/*
 * Callback delivering a typed result on success, or ErrorInfo on failure.
 */
package com.zendetor.base.model

import com.zendetor.base.data.ErrorInfo

interface Result2Callback<T> {

    fun success(output: T)

    fun failure(error: ErrorInfo)
}
