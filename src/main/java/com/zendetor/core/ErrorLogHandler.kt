/*
 * A coroutine exception handler, registered under whatever context key it is given, that writes
 * uncaught coroutine exceptions to Logger3's error log.
 */
package com.zendetor.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Logs an exception a coroutine ends with. */
class ErrorLogHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only the exception's toString is logged, which is the class name and message. The stack
        // trace and the coroutine context are not logged.
        Logger3.error(exception.toString())
    }
}
