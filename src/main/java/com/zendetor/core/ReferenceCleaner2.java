/*
 * Reference cache that owns a ReferenceQueue. drainQueue throws queued references away without
 * acting on them, while expungeEntries hands the queue to the parent's processReferenceQueue. self
 * returns this same instance.
 */
package com.zendetor.core;

import java.lang.ref.ReferenceQueue;

public final class ReferenceCleaner2 extends BaseReferenceCache {
    public final ReferenceQueue referenceQueue = new ReferenceQueue<>();

    public ReferenceCleaner2(ReferenceMap store, int flags) {
        super(store, flags);
    }

    @Override
    public final BaseReferenceCache self() {
        return this;
    }

    @Override
    public final void drainQueue() {
        ReferenceQueue<?> referenceQueue = this.referenceQueue;
        // Discard every pending reference
        while (referenceQueue.poll() != null) {
        }
    }

    @Override
    public final void expungeEntries() {
        processReferenceQueue(this.referenceQueue);
    }
}
