package com.zendetor.core;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Not declared in the first commit; written from its users (DelegatingExecutorService), with only what they use. */
public final class TaskFuture extends FutureTask implements ListenableFuture {
    public TaskFuture(Callable callable) {
        super(callable);
    }
}
