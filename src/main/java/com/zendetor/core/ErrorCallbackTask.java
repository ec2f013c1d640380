package com.zendetor.core;

import com.zendetor.auth.data.AuthCoreServiceCallback;
import com.zendetor.base.data.ErrorInfo;

/** Not declared in the first commit; written from its users (CoroutineErrorHandler), with only what they use. */
public final class ErrorCallbackTask implements Runnable {
    public final Throwable error;
    public final AuthCoreServiceCallback callback;

    public ErrorCallbackTask(Throwable error, AuthCoreServiceCallback callback) {
        this.error = error;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Same code and fallback text as AuthCoreWebActivity's failures.
        String message = this.error.getMessage();
        this.callback.failure(new ErrorInfo(message != null ? message : "an error occurred", 10000));
    }
}
