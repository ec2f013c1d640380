package com.zendetor.gui.router

import androidx.annotation.Keep

/**
 * Interceptor callback.
 *
 */
@Keep
interface InterceptorCallback {
    /**
     * Continue process
     */
    fun onContinue(metadata: RouterMeta)

    /**
     * Interrupt process.
     */
    fun onInterrupt(error: Throwable)
}
