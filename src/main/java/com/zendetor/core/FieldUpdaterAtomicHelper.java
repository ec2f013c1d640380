/*
 * Implements the atomic operations of AtomicOps with reflection-based field updaters, one per
 * field. The head, pending and state updaters act on a FutureBase, and the thread and next
 * updaters act on a WaitNode. The three cas methods share one retry pattern. The two getAndClear
 * methods swap in a sentinel, so any later compare-and-set that still expects the old list head
 * fails.
 */
package com.zendetor.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FieldUpdaterAtomicHelper extends AtomicOps {

    public final AtomicReferenceFieldUpdater headUpdater;

    public final AtomicReferenceFieldUpdater nextUpdater;

    public final AtomicReferenceFieldUpdater pendingUpdater;

    public final AtomicReferenceFieldUpdater stateUpdater;

    public final AtomicReferenceFieldUpdater threadUpdater;

    public FieldUpdaterAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater pendingUpdater, AtomicReferenceFieldUpdater stateUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.pendingUpdater = pendingUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final boolean casHead(FutureBase future, WaitNode expect, WaitNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // compareAndSet is retried while the field still holds expect, and false is returned only
        // once some other value is seen. A true result therefore means this call installed update.
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casPending(FutureBase future, ListenerNode expect, ListenerNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.pendingUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final boolean casState(FutureBase future, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(future, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(future) == expect);
        return false;
    }

    @Override
    public final ListenerNode getAndClearPending(FutureBase future) {
        // Atomically takes the whole listener list and leaves SENTINEL in its place. A later
        // casPending that expected the old head then sees a different value and returns false.
        return (ListenerNode) this.pendingUpdater.getAndSet(future, ListenerNode.SENTINEL);
    }

    @Override
    public final WaitNode getAndClearHead(FutureBase future) {
        // The waiter list is taken the same way, leaving WaitNode.SENTINEL behind.
        return (WaitNode) this.headUpdater.getAndSet(future, WaitNode.SENTINEL);
    }

    @Override
    public final void setNext(WaitNode node, WaitNode next) {
        // lazySet is an ordered store without a full fence. A later compareAndSet by the same
        // thread makes the store visible along with whatever that CAS publishes.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(WaitNode node, Thread thread) {
        this.threadUpdater.lazySet(node, thread);
    }
}
