/*
 * Relays an upstream to a downstream Subscriber but keeps only the newest value: upstream is asked
 * for everything, onNext overwrites one slot, and downstream gets at most one value per unit it
 * requested. Every signal ends in drain, and the inherited AtomicInteger counts pending drain
 * calls so only one thread emits at a time; calls that arrive mid-drain make the running loop
 * repeat.
 */
package com.zendetor.core;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.FlowableSubscriber;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class DrainingSubscriber extends AtomicInteger implements FlowableSubscriber, Subscription {
    public final Subscriber downstream;
    public final AtomicLong requested = new AtomicLong();
    /**
     * Newest undelivered value, or null when none is waiting.
     */
    public final AtomicReference current = new AtomicReference();
    public volatile boolean cancelled;
    public volatile boolean done;
    /**
     * Written before the volatile done flag, so a reader that sees done also sees the error.
     */
    public Throwable error;
    public Subscription upstream;

    public DrainingSubscriber(Subscriber downstream) {
        this.downstream = downstream;
    }

    /**
     * Returns true when draining must stop: on cancel it clears the slot; once done, an error
     * clears the slot and goes out even if a value waits, while plain completion waits for the
     * slot to empty.
     */
    public final boolean checkTerminated(boolean isDone, boolean isEmpty, Subscriber subscriber, AtomicReference atomicReference) {
        if (this.cancelled) {
            atomicReference.lazySet(null);
            return true;
        } else if (isDone) {
            Throwable th = this.error;
            if (th != null) {
                atomicReference.lazySet(null);
                subscriber.onError(th);
                return true;
            } else if (isEmpty) {
                subscriber.onComplete();
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            // Winning the counter from zero means no drain can start later, so the slot is cleared
            // here; a running drain clears it at its next check instead.
            if (getAndIncrement() == 0) {
                this.current.lazySet(null);
            }
        }
    }

    // Emits only the latest value, as far as the outstanding requests allow.
    public final void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        Subscriber subscriber = this.downstream;
        AtomicLong atomicLong = this.requested;
        AtomicReference atomicReference = this.current;
        int missed = 1;
        do {
            long emitted = 0;
            while (true) {
                if (emitted == atomicLong.get()) {
                    break;
                }
                // done is read before the slot, so a value set before completion is emitted ahead
                // of onComplete.
                boolean isDone = this.done;
                Object andSet = atomicReference.getAndSet(null);
                boolean isEmpty = andSet == null;
                if (checkTerminated(isDone, isEmpty, subscriber, atomicReference)) {
                    return;
                }
                if (isEmpty) {
                    break;
                }
                subscriber.onNext(andSet);
                emitted++;
            }
            // With demand used up, peeking at the slot lets completion or an error still reach
            // downstream.
            if (emitted == atomicLong.get()) {
                boolean isDone = this.done;
                boolean isEmpty = atomicReference.get() == null;
                if (checkTerminated(isDone, isEmpty, subscriber, atomicReference)) {
                    return;
                }
            }
            if (emitted != 0) {
                // Example: after request(2) the first two onNext values go out and demand falls to
                // 0; a third waits, a fourth replaces it, and request(1) then emits the fourth.
                BackpressureHelper.produced(atomicLong, emitted);
            }
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public final void request(long j) {
        if (SubscriptionHelper.validate(j)) {
            BackpressureHelper.add(this.requested, j);
            drain();
        }
    }

    @Override
    public final void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public final void onError(Throwable th) {
        this.error = th;
        this.done = true;
        drain();
    }

    @Override
    public final void onNext(Object obj) {
        this.current.lazySet(obj);
        drain();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // upstream is stored before downstream.onSubscribe, since downstream may cancel at once.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.onSubscribe(this);
            subscription.request(Long.MAX_VALUE);
        }
    }
}
