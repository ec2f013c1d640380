package com.zendetor.core;

/** Not declared in the first commit; written from its users (IdleCheckTask), with only what they use. */
public abstract class DelayedTask {
    public final TaskHost host;

    protected DelayedTask(TaskHost host) {
        this.host = host;
    }

    public abstract void onDelayElapsed();
}
