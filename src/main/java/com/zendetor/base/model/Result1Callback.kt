/*
 * Callback reporting either bare success or an ErrorInfo failure.
 */
package com.zendetor.base.model

import com.zendetor.base.data.ErrorInfo

interface Result1Callback {

    fun success()

    fun failure(error: ErrorInfo)
}
