/*
 * Turns a session request plus its context into a guarded action.
 */
package com.zendetor.core;

public interface Resolver {
    GuardedAction resolve(SessionRequest request, RequestContext context);
}
