/*
 * Resolves a set of eh0 providers once, on the first get, into a concurrent set of their values
 * and then drops the pending set. Every get returns an unmodifiable view of that resolved set.
 */
package com.zendetor.core;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider implements eh0 {
    public volatile Set pending;
    public volatile Set resolved;

    // Moves the value of every pending provider into the resolved set.
    public final synchronized void drainPending() {
        Set<Object> filled = Collections.newSetFromMap(new ConcurrentHashMap());
        for (eh0 provider : (Set<eh0>) this.pending) {
            filled.add(provider.get());
        }
        this.resolved = filled;
        this.pending = null;
    }

    @Override
    public Set<Object> get() {
        Set<Object> set;
        // This fast path takes no lock; the volatile field plus the re-check under the lock keep
        // get from draining more than once.
        if (this.resolved != null) {
            return Collections.unmodifiableSet(this.resolved);
        }
        synchronized (this) {
            if (this.resolved == null) {
                drainPending();
            }
            set = this.resolved;
        }
        return Collections.unmodifiableSet(set);
    }
}
