package com.zendetor.core

import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback

/** Hands the AA service's send result to the auth caller's callback. */
class SendResultCallback(private val callback: AuthCoreSignCallback<SignOutput>) : WebServiceCallback<SignOutput> {
    override fun success(output: SignOutput) = callback.success(output)
    override fun failure(errMsg: ErrorInfo) = callback.failure(errMsg)
}
