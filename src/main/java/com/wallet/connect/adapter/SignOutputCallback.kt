/*
 * Adapts a WebServiceCallback of SignOutput to a TransactionCallback. Success hands the signature
 * to onTransaction, and failure becomes ConnectError.Custom with the ErrorInfo's code and message.
 */
package com.wallet.connect.adapter

import com.alvalix.common.TransactionCallback
import com.alvalix.common.model.ConnectError
import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback

class SignOutputCallback(
    private val callback: TransactionCallback
) : WebServiceCallback<SignOutput> {
    override fun failure(errMsg: ErrorInfo) {
        callback.onError(ConnectError.Custom(errMsg.code, errMsg.message))
    }

    override fun success(output: SignOutput) {
        callback.onTransaction(output.signature)
    }
}
