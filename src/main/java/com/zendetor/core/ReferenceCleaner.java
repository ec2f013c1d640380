/*
 * BaseReferenceCache that owns its own ReferenceQueue. drainReferenceQueue throws away every
 * queued reference. processReferences hands the queue to the inherited b. asBaseCache returns the
 * instance itself.
 */
package com.zendetor.core;

import java.lang.ref.ReferenceQueue;

public final class ReferenceCleaner extends BaseReferenceCache {
    public final ReferenceQueue referenceQueue;

    public ReferenceCleaner(s20 owner, int i) {
        super(owner, i);
        this.referenceQueue = new ReferenceQueue();
    }

    @Override // com.zendetor.core.BaseReferenceCache
    public final BaseReferenceCache asBaseCache() {
        return this;
    }

    @Override // com.zendetor.core.BaseReferenceCache
    public final void drainReferenceQueue() {
        // poll does not block, so the loop stops as soon as the queue is empty, and the polled
        // references get no further handling.
        while (this.referenceQueue.poll() != null) {
        }
    }

    @Override // com.zendetor.core.BaseReferenceCache
    public final void processReferences() {
        b(this.referenceQueue);
    }
}
