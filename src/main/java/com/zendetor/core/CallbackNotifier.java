/*
 * Delivers a Throwable, when run, as a failure to one of three statically held callbacks, chosen
 * by kind. Each case reads its callback field only at run time and does nothing if that field is
 * null. Otherwise it builds an ErrorInfo from the error's message and a code: a ServerException
 * supplies its own code, and any other error gets a fixed fallback.
 */
package com.zendetor.core;

import com.zendetor.auth.AuthCore;
import com.zendetor.auth.data.AuthCoreServiceCallback;
import com.zendetor.auth.data.AuthCoreSignCallback;
import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.model.Result1Callback;
import com.zendetor.mpc.data.ServerException;

/**
 * Reports a failure to the pending callback selected by {@code kind}.
 */
public final class CallbackNotifier implements Runnable {
    /**
     * Selects the target: 0 is AuthCore's send-code callback, 1 is the sign callback held in
     * EvmChainConstants, and any other value is the service callback held in ServiceCallbacks.
     */
    public final int kind;
    public final Throwable error;

    public CallbackNotifier(int kind, Throwable error) {
        this.kind = kind;
        this.error = error;
    }

    @Override
    public final void run() {
        int code;
        int i = this.kind;
        Throwable error = this.error;
        switch (i) {
            case 0:
                Result1Callback result1Callback = AuthCore.sendCodeCallback;
                if (result1Callback != null) {
                    // String.valueOf turns a null message into the text "null", so the message
                    // passed on is never null.
                    String message = String.valueOf(error.getMessage());
                    if (error instanceof ServerException) {
                        code = ((ServerException) error).getCode();
                    } else {
                        // Non-server errors report -1 in this case, while the other two cases fall
                        // back to 5000.
                        code = -1;
                    }
                    result1Callback.failure(new ErrorInfo(message, code));
                }
                break;
            case 1:
                AuthCoreSignCallback authCoreSignCallback = EvmChainConstants.callback;
                if (authCoreSignCallback != null) {
                    String message2 = String.valueOf(error.getMessage());
                    if (error instanceof ServerException) {
                        code = ((ServerException) error).getCode();
                    } else {
                        code = 5000;
                    }
                    authCoreSignCallback.failure(new ErrorInfo(message2, code));
                }
                break;
            default:
                AuthCoreServiceCallback authCoreServiceCallback = ServiceCallbacks.callback;
                if (authCoreServiceCallback != null) {
                    String message3 = String.valueOf(error.getMessage());
                    if (error instanceof ServerException) {
                        code = ((ServerException) error).getCode();
                    } else {
                        code = 5000;
                    }
                    authCoreServiceCallback.failure(new ErrorInfo(message3, code));
                }
                break;
        }
    }
}
