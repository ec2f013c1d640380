/*
 * Handler callback that acts only on what values 0 and 1, each passing obj to k2.B; other values
 * return false, so the Handler falls back to its own handleMessage.
 */
package com.zendetor.core;

import android.os.Handler;
import android.os.Message;

public final class MessageDispatcher implements Handler.Callback {
    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            k2.B(message.obj);
            throw null;
        }
        if (i != 1) {
            return false;
        }
        k2.B(message.obj);
        throw null;
    }
}
