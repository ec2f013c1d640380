/*
 * Creates threads through the platform default factory, wrapping each task in a RunnableWrapper of
 * kind 2 and giving every thread the same fixed name, without numbering.
 */
package com.zendetor.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory factory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory(String str) {
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.factory.newThread(new RunnableWrapper(runnable, 2));
        newThread.setName(this.threadName);
        return newThread;
    }
}
