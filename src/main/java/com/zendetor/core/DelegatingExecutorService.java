/*
 * Adapts a plain ExecutorService so that submissions return ListenableFuture objects. Lifecycle
 * calls and execute forward to the wrapped service. The submit methods go through
 * AbstractExecutorService, which wraps each task with newTaskFor and hands it to execute, so the
 * cast of each result to ListenableFuture relies on newTaskFor always returning a TaskFuture.
 */
package com.zendetor.core;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

public class DelegatingExecutorService extends AbstractExecutorService implements ListeningExecutorService {
    public final ExecutorService delegate;

    public DelegatingExecutorService(ExecutorService delegate) {
        // Calling getClass on a null argument throws NullPointerException, so a missing delegate
        // is rejected at construction.
        delegate.getClass();
        this.delegate = delegate;
    }

    public final ListenableFuture submitRunnable(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    public final ListenableFuture submitCallable(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final RunnableFuture newTaskFor(Callable callable) {
        // Every task submitted through the inherited submit paths is wrapped here, which is what
        // makes the ListenableFuture casts in the submit methods hold.
        return new TaskFuture(callable);
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        return (ListenableFuture) super.submit(runnable);
    }

    @Override
    public final String toString() {
        String obj2 = super.toString();
        String obj = String.valueOf(this.delegate);
        // The output has the form base[delegate]; the builder is presized from the delegate text
        // length plus CollectionJoiner's figure for the base string and the two brackets.
        int extra = CollectionJoiner.addedLength(2, obj2);
        int capacity = obj.length() + extra;
        return new StringBuilder(capacity).append(obj2).append("[").append(obj).append("]").toString();
    }

    @Override
    public final RunnableFuture newTaskFor(Runnable runnable, Object obj) {
        // A Runnable with a fixed result becomes a Callable returning obj, so both task paths
        // produce the same TaskFuture type.
        return new TaskFuture(Executors.callable(runnable, obj));
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        return (ListenableFuture) super.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        return (ListenableFuture) super.submit(callable);
    }
}
