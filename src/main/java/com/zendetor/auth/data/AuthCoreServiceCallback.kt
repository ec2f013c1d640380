/*
 * Callback contract for results of type T: success delivers the output, failure delivers an
 * ErrorInfo. Because T is declared "in", a callback for Any can be passed where one for String is
 * expected.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep
import com.zendetor.base.data.ErrorInfo

@Keep
interface AuthCoreServiceCallback<in T> {
    fun success(output: T)
    fun failure(errMsg: ErrorInfo)
}
