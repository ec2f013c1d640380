/*
 * Reports a future as cancelled exactly when its stored value is a Cancellation.
 */
package com.zendetor.core;

public abstract class CancellableValueFuture extends BaseFuture implements TrustedFuture {

    @Override
    public final boolean isCancelled() {
        return value instanceof Cancellation;
    }
}
