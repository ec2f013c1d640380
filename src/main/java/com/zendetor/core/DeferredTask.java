package com.zendetor.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.zendetor.auth.AuthCore;
import com.zendetor.auth.data.AuthCoreServiceCallback;
import com.zendetor.base.data.ErrorInfo;

import org.web3j.protocol.websocket.WebSocketService;
import org.web3j.utils.Async;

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
                // Kind 0 only reads this static field and does nothing else.
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            case 1:
                Async.c();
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
                WebSocketService.i();
                break;
        }
    }
}
