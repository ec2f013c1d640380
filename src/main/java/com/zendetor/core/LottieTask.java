/*
 * Holds the single result of a computation and passes it to success and failure listeners. The
 * constructor either runs the callable on the calling thread or submits it to a shared cached
 * thread pool; in both cases the value or exception goes through setResult. setResult stores the
 * result once and posts a notification task to the main looper. A listener added after completion
 * is called right away with the stored outcome and is also kept in its set.
 */
package com.zendetor.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LottieTask {
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final LinkedHashSet successListeners = new LinkedHashSet<>(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet<>(1);
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    public volatile LottieResult result = null;

    /**
     * With runNow true, the callable runs synchronously and any throwable, including errors,
     * becomes a failure result; otherwise TaskRunnable makes the call on EXECUTOR.
     */
    public LottieTask(Callable body, boolean runNow) {
        if (runNow) {
            try {
                setResult((LottieResult) body.call());
            } catch (Throwable e) {
                setResult(new LottieResult(e));
            }
        } else {
            EXECUTOR.execute(new TaskRunnable(this, body));
        }
    }

    /**
     * A listener added after a successful result is called at once on the calling thread and then
     * stored; a result with a null value is not delivered.
     */
    public final synchronized void addSuccessListener(TaskListener listener) {
        LottieResult result = this.result;
        if (result != null) {
            Object value = result.value;
            if (value != null) {
                listener.onResult(value);
            }
        }
        successListeners.add(listener);
    }

    public final synchronized void addFailureListener(TaskListener listener) {
        LottieResult result = this.result;
        if (result != null) {
            Throwable exception = result.exception;
            if (exception != null) {
                listener.onResult(exception);
            }
        }
        failureListeners.add(listener);
    }

    public final synchronized void removeFailureListener(TaskListener listener) {
        failureListeners.remove(listener);
    }

    /**
     * A second call throws IllegalStateException, so each task reports exactly one outcome.
     */
    public final void setResult(LottieResult result) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = result;
        // Listeners should be called on the main thread.
        DAppSearchLaunchTask notifyTask = new DAppSearchLaunchTask(this, 19);
        mainThreadHandler.post(notifyTask);
    }

    /**
     * Loops over a copy of the set, so a listener that removes itself during its callback does not
     * disturb the loop. With no listeners, the error is logged as a warning instead.
     */
    public final synchronized void notifyFailureListeners(Throwable e) {
        ArrayList listenersCopy = new ArrayList<>(failureListeners);
        if (listenersCopy.isEmpty()) {
            com.airbnb.lottie.utils.Logger.warning("Lottie encountered an error but no failure listener was added:", e);
            return;
        }
        for (TaskListener l : (ArrayList<TaskListener>) listenersCopy) {
            l.onResult(e);
        }
    }
}
