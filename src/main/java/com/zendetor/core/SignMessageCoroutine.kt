/*
 * Hands the message to the signer with a callback built by wrapSignMessageCallback, which wraps
 * the caller's callback together with the user operation, signer and optional request id.
 */
package com.zendetor.core

import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.MessageSigner

internal fun signMessageCoroutine(
    signer: MessageSigner,
    message: String,
    userOp: UserOp,
    requestId: Long?,
    callback: WebServiceCallback<SignOutput>
) {
    signer.signMessage(message, wrapSignMessageCallback(userOp, signer, requestId, callback = callback))
}
