/*
 * Coroutine context element that catches uncaught coroutine failures and hands each one to an auth
 * service callback through an ErrorCallbackTask posted to the main looper.
 */
package com.zendetor.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import android.os.Handler;
import android.os.Looper;

import com.zendetor.auth.data.AuthCoreServiceCallback;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AuthCoreServiceCallback callback;

    /**
     * The key passed up identifies this element inside the coroutine context; callers pass the
     * exception-handler key so the coroutine machinery finds it.
     */
    public CoroutineErrorHandler(CoroutineExceptionHandler.Key key, AuthCoreServiceCallback authCoreServiceCallback) {
        super(key);
        this.callback = authCoreServiceCallback;
    }

    // Reports the error to the callback on the main thread
    @Override
    public final void handleException(CoroutineContext context, Throwable error) {
        // A fresh Handler on the main looper is built per failure, so this may be called from any
        // thread; the callback runs later, not inside this call.
        new Handler(Looper.getMainLooper()).post(new ErrorCallbackTask(error, this.callback));
    }
}
