/*
 * Callbacks for a value stream: a subscription handle, each value, a failure, and completion.
 */
package com.zendetor.core;

public interface Subscriber {
    void onNext(Object value);

    void onSubscribe(Subscription handle);

    void onError(Throwable error);

    void onComplete();
}
