/*
 * Runs tasks on a single-thread scheduled executor created per instance. All workers from
 * createWorker and all direct tasks share that one thread, so tasks run one at a time.
 */
package com.zendetor.core;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 *  使用单个线程执行任务的调度器
 */
public final class SingleScheduler extends TaskScheduler {

    public final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<ScheduledExecutorService>();

    public static final PriorityThreadFactory threadFactory;

    static {
        Executors.newScheduledThreadPool(0).shutdown();
        // The priority comes from the rx2.single-priority system property, defaulting to
        // Thread.NORM_PRIORITY, and is clamped to 1..10. For example, 42 becomes 10 and -3 becomes
        // 1.
        int priority =  Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.single-priority", Thread.NORM_PRIORITY)));
        threadFactory = new PriorityThreadFactory("RxSingleScheduler", priority, true);
    }

    /** Creates a SingleScheduler instance. */
    public SingleScheduler() {
        boolean purge = ExecutorPools.purgeEnabled;
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, threadFactory);
        if (ExecutorPools.purgeEnabled && exec instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor poolExecutor = (ScheduledThreadPoolExecutor) exec;
            ExecutorPools.pools.put(poolExecutor, exec);
        }
        executor.lazySet(exec);
    }

    @Override
    public final TaskWorker createWorker() {
        return new SingleWorker(executor.get());
    }

    @Override
    public final Cancellable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        DirectTask decorated = new DirectTask(run);
        try {
            Future<?> f;
            // Zero or negative delays run as soon as possible through submit rather than schedule.
            if (delay <= 0) {
                f = executor.get().submit(decorated);
            } else {
                f = executor.get().schedule(decorated, delay, unit);
            }
            // The future is attached before returning, so the caller's handle refers to the
            // submitted work.
            decorated.setFuture(f);
            return decorated;
        } catch (RejectedExecutionException ex) {
            RxJavaPlugins.onError(ex);
            return EmptyCancellable.INSTANCE;
        }
    }
}
