/*
 * Lets callers supply a coroutine continuation as two callbacks: resumeWith splits the Result into
 * resume on success or resumeWithException on failure, and it runs in EmptyCoroutineContext.
 */
package com.zendetor.base.utils

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class Continuation<T> : kotlin.coroutines.Continuation<T> {
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<T>) {
        val exception = result.exceptionOrNull()
        if (exception == null) {
            resume(result.getOrNull() as T)
        } else {
            resumeWithException(exception)
        }
    }

    abstract fun resume(value: T)

    abstract fun resumeWithException(exception: Throwable)
}
