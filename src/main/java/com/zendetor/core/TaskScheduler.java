/*
 * Single-method contract that schedules work for a Logger2 and returns its ScheduledFuture.
 */
package com.zendetor.core;

import java.util.concurrent.ScheduledFuture;

public interface TaskScheduler {
    ScheduledFuture schedule(Logger2 logger);
}
