/*
 * Continuation state for the suspending TokenListLoader2.loadWalletTokens call: the saved fields
 * keep its locals across suspension points and label records where to resume. When the awaited
 * work completes, invokeSuspend stores the result and calls loadWalletTokens again with this
 * object.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation4 extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public long savedLong;
    public Object result;
    public int label;
    public final TokenListLoader2 outer;

    public SuspendContinuation4(TokenListLoader2 loader, Continuation continuation) {
        super(continuation);
        this.outer = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        return this.outer.loadWalletTokens(null, this);
    }
}
