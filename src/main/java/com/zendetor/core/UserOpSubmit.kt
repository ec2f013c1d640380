package com.zendetor.core

import com.zendetor.base.data.ErrorInfo
import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.UserOp
import com.zendetor.base.data.WebServiceCallback
import com.zendetor.base.iaa.MessageSigner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The callback that gets the signer's signature of a user operation's hash and then submits the
 * operation (SignCallbackWrapper; [type] 0 is the quick send's path).
 */
fun wrapSignMessageCallback(
    userOp: UserOp,
    signer: MessageSigner,
    requestId: Long?,
    type: Int = 0,
    callback: WebServiceCallback<*>
): WebServiceCallback<SignOutput> = SignCallbackWrapper(userOp, signer, requestId, callback, type)

/**
 * Puts the signature on the user operation and sends it for the signer's smart account on chain
 * [requestId] (current chain when null); the callback gets the sent operation's transaction hash
 * or the server's error, on the main thread.
 */
suspend fun signAndSubmit(
    op: UserOp,
    output: SignOutput,
    signer: MessageSigner,
    requestId: Long?,
    callback: WebServiceCallback<*>
) {
    @Suppress("UNCHECKED_CAST")
    val result = callback as WebServiceCallback<SignOutput>
    val answer = try {
        op.signature = output.signature
        val sent = SmartAccountApi.rpcSendUserOp(signer.eoaAddress(), op, requestId)
        if (sent.isSuccess) {
            SignOutput(sent.result)
        } else {
            ErrorInfo(sent.error?.message ?: "Unknown Error", sent.error?.code ?: ErrorInfo.UNKNOWN_ERROR)
        }
    } catch (e: Exception) {
        ErrorInfo(e.message ?: "Unknown Error", ErrorInfo.UNKNOWN_ERROR)
    }
    withContext(Dispatchers.Main) {
        if (answer is SignOutput) result.success(answer) else result.failure(answer as ErrorInfo)
    }
}

/** SignCallbackWrapper's type 1 submit: the same submit as [signAndSubmit]. */
suspend fun signAndSubmitRetry(
    op: UserOp,
    output: SignOutput,
    signer: MessageSigner,
    requestId: Long?,
    callback: WebServiceCallback<*>
) = signAndSubmit(op, output, signer, requestId, callback)

/** SignCallbackWrapper's other types' submit: the same submit as [signAndSubmit]. */
suspend fun signAndSubmitFinal(
    op: UserOp,
    output: SignOutput,
    signer: MessageSigner,
    requestId: Long?,
    callback: WebServiceCallback<*>
) = signAndSubmit(op, output, signer, requestId, callback)
