/*
 * Declares a cancel call and a request call taking a long count.
 */
package com.zendetor.core;

public interface Subscription {
    void cancel();

    void request(long j);
}
