/*
 * Same success/failure shape as the service callback, with T contravariant so a wider callback can
 * accept narrower outputs.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep
import com.zendetor.base.data.ErrorInfo

@Keep
interface AuthCoreSignCallback<in T> {
    fun success(output: T)
    fun failure(errMsg: ErrorInfo)
}
