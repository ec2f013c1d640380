/*
 * Supplies the owner address and signs messages asynchronously, delivering the result through a
 * callback, optionally for a chainId.
 */
package com.zendetor.base.iaa

import androidx.annotation.Keep

import com.zendetor.base.data.SignOutput
import com.zendetor.base.data.WebServiceCallback

@Keep
interface MessageSigner {

    fun eoaAddress(): String

    fun signMessage(
        message: String,
        callback: WebServiceCallback<SignOutput>,
        chainId: Long? = null
    )
}
