package com.zendetor.gui.router

import androidx.annotation.Keep

/**
 * Each process call returns a result that continues or interrupts routing.
 */
@Keep
interface Interceptor {
    /**
     * The priority of interceptor, used to order the registered interceptors.
     */
    fun priority(): Int

    /**
     * The func of interceptor, handle your logic here.
     */
    fun process(
        metadata: RouterMeta
    ): InterceptorResult
}
