/*
 * An immutable retry state for waiting on a timer, holding the timer's Disposable, the retry count
 * and the delay in milliseconds. Equality, hashing and toString all use those three fields.
 */
package com.zendetor.core;

import io.reactivex.disposables.Disposable;

public final class WaitingToRetry extends RetryState {
    public final Disposable timerDisposable;
    public final int retryCount;
    public final long retryInMillis;

    public WaitingToRetry(Disposable timerDisposable, int retryCount, long retryInMillis) {
        this.timerDisposable = timerDisposable;
        this.retryCount = retryCount;
        this.retryInMillis = retryInMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WaitingToRetry)) return false;
        WaitingToRetry that = (WaitingToRetry) o;
        if (!NullChecks.areEqual(timerDisposable, that.timerDisposable)) return false;
        if (retryCount != that.retryCount) return false;
        return retryInMillis == that.retryInMillis;
    }

    @Override
    public final int hashCode() {
        int result = timerDisposable.hashCode();
        result = 31 * result + retryCount;
        // Combines the fields with the usual multiplier of 31, so equal states hash alike. For
        // example, a disposable hash of 7, a count of 2 and a delay of 0 give (7*31+2)*31+0 =
        // 6789.
        result = 31 * result + Long.hashCode(retryInMillis);
        return result;
    }

    @Override
    public final String toString() {
        return "WaitingToRetry(timerDisposable=" + timerDisposable + ", retryCount=" + retryCount + ", retryInMillis=" + retryInMillis + ')';
    }
}
