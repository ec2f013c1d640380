/*
 * Suspension state for RecentAddressLoader.loadRecentAddress. It keeps the step label, the resumed
 * value and a RecentAddress across suspensions, and on resume it re-enters that method with itself
 * as the continuation.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class AddressResolveContinuation extends ContinuationImpl {
    public RecentAddress recentAddress;
    public int label;
    public Object result;
    public final RecentAddressLoader loader;

    public AddressResolveContinuation(RecentAddressLoader recentAddressLoader, Continuation continuationCallback) {
        super(continuationCallback);
        this.loader = recentAddressLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadRecentAddress(this);
    }
}
