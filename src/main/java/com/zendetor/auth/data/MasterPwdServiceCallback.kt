/*
 * Callback whose success carries no payload, while failure reports an ErrorInfo.
 */
package com.zendetor.auth.data

import androidx.annotation.Keep
import com.zendetor.base.data.ErrorInfo

@Keep
interface MasterPwdServiceCallback {
    fun success()
    fun failure(errMsg: ErrorInfo)
}
