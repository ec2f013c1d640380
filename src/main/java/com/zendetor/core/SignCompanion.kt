package com.zendetor.core

import com.zendetor.auth.data.AuthCoreSignCallback
import com.zendetor.base.data.ErrorInfo

/** Reports the sign screen's one outcome to the callback of the request. */
object SignCompanion {
    fun onResult(output: Any?, error: ErrorInfo?) {
        @Suppress("UNCHECKED_CAST")
        val callback = EvmChainConstants.callback as AuthCoreSignCallback<Any>?
        EvmChainConstants.callback = null
        if (error != null || output == null) {
            callback?.failure(error ?: ErrorInfo.unknown)
        } else {
            callback?.success(output)
        }
    }
}
