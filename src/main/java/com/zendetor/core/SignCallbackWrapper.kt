/*
 * Wraps a web-service callback for a signing step: failures go straight to the wrapped callback,
 * and a successful sign output starts one of three submit routines, chosen by type, on the IO
 * dispatcher.
 */
package com.zendetor.core

import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.MessageSigner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignCallbackWrapper(
  val op: UserOp,
  val signer: MessageSigner,
  val requestId: Long?,
  val callback: WebServiceCallback<*>,
  val type: Int
) : WebServiceCallback<SignOutput> {
    /**
     * All three branches do the same thing, so type does not change failure handling.
     */
    override fun failure(errMsg: ErrorInfo) {
        when (type) {
            0 -> {
                callback.failure(errMsg)
            }
            1 -> {
                callback.failure(errMsg)
            }
            else -> {
                callback.failure(errMsg)
            }
        }
    }

    override fun success(output: SignOutput) {
        when (type) {
            // Each success creates a fresh CoroutineScope, so the submit job is tied to no
            // lifecycle and success returns before it finishes.
            0 -> CoroutineScope(Dispatchers.IO).launch {
                signAndSubmit(op, output, signer, requestId, callback)
            }

            1 -> CoroutineScope(Dispatchers.IO).launch {
                signAndSubmitRetry(op, output, signer, requestId, callback)
            }

            else -> CoroutineScope(Dispatchers.IO).launch {
                signAndSubmitFinal(op, output, signer, requestId, callback)
            }
        }
    }
}
