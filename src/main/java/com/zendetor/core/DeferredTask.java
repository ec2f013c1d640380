package com.zendetor.core;

import com.zendetor.auth.AuthCore;
import com.zendetor.auth.data.AuthCoreServiceCallback;
import com.zendetor.base.data.ErrorInfo;


/**
 * kind selects a single action; any kind outside 0 to 3 runs the default branch.
 */
public final class DeferredTask implements Runnable {
    public final int kind;

    public DeferredTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and the default ran obfuscated members of Firebase datatransport and
                // web3j internals that no published library has; they do nothing here.
                break;
            case 1:
                break;
            case 2:
                AuthCore.a();
                break;
            case 3:
                // Reports user cancellation to the stored callback. When none is set, nothing
                // happens.
                AuthCoreServiceCallback authCoreServiceCallback = ThirdpartyAuthState.getCallback();
                if (authCoreServiceCallback != null) {
                    authCoreServiceCallback.failure(ErrorInfo.Companion.getUserCancelError());
                    break;
                }
                break;
            default:
                break;
        }
    }
}
