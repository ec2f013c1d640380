/*
 * Holds the suspended state of AuthCore.changeMasterPassword between resumptions: the step counter
 * label, the last result, and the masterPassword and userData values.
 */
package com.zendetor.core;

import com.zendetor.auth.AuthCore;
import com.zendetor.auth.data.UserData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeMasterPasswordContinuation extends ContinuationImpl {
    public String masterPassword;
    public UserData userData;
    public Object result;
    public int label;
    public final AuthCore this$0;

    public ChangeMasterPasswordContinuation(AuthCore authCore, Continuation continuation) {
        super(continuation);
        this.this$0 = authCore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping the lower bits, then re-enters
        // changeMasterPassword with null arguments, which must read its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.changeMasterPassword(null, null, this);
    }
}
