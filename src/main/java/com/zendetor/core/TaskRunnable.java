package com.zendetor.core;

import java.util.concurrent.Callable;

/** Not declared in the first commit; written from its users (LottieTask), with only what they use. */
public final class TaskRunnable implements Runnable {
    public final LottieTask task;
    public final Callable body;

    public TaskRunnable(LottieTask task, Callable body) {
        this.task = task;
        this.body = body;
    }

    /** The same as LottieTask's run-now branch, on the executor's thread. */
    @Override
    public void run() {
        try {
            this.task.setResult((LottieResult) this.body.call());
        } catch (Throwable e) {
            this.task.setResult(new LottieResult(e));
        }
    }
}
