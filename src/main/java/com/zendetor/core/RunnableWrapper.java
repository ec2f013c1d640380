package com.zendetor.core;

/** Not declared in the first commit; written from its users (NamedThreadFactory), with only what they use. */
public final class RunnableWrapper implements Runnable {
    public final Runnable runnable;
    public final int kind;

    public RunnableWrapper(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.runnable.run();
    }
}
