package com.zendetor.core;

import java.util.ArrayList;

/** Not declared in the first commit; written from its users (LottieTask), with only what they use. */
public final class DAppSearchLaunchTask implements Runnable {
    public final Object target;
    public final int kind;

    public DAppSearchLaunchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 19 (the only one posted): hands a LottieTask's result to its success or failure listeners. */
    @Override
    public void run() {
        LottieTask task = (LottieTask) this.target;
        LottieResult result = task.result;
        if (result == null) {
            return;
        }
        if (result.value != null) {
            ArrayList<TaskListener> listeners;
            synchronized (task) {
                listeners = new ArrayList<>(task.successListeners);
            }
            for (TaskListener listener : listeners) {
                listener.onResult(result.value);
            }
            return;
        }
        task.notifyFailureListeners(result.exception);
    }
}
