/*
 * Adapts a SignCallback to a WebServiceCallback of SignOutput, the opposite direction to
 * SignOutputCallback. A signature becomes success wrapped in SignOutput, and a ConnectError
 * becomes failure with its message and code.
 */
package com.wallet.connect.adapter

import com.alvalix.common.SignCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback

class SignMessageCallback(
    private val webServiceCallback: WebServiceCallback<SignOutput>
) : SignCallback {
    override fun onError(error: ConnectError) {
        webServiceCallback.failure(ErrorInfo(error.message, error.code))
    }

    override fun onSigned(signature: String) {
        webServiceCallback.success(SignOutput(signature))
    }
}
