/*
 * Wraps one registered client call as a pending API operation whose result or failure is reported
 * through a TaskSource. run passes the connected client and the callback to the registration. A
 * remote failure becomes a Status and then an ApiException, while a runtime failure goes straight
 * to the callback. track records the callback in the tracker's pending map and attaches a
 * completion callback on the main executor.
 */
package com.zendetor.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class FeatureWriteCall extends BaseApiCall {
    public final TaskSource callback;
    public final CallRegistration registration;
    public final ExceptionMapper listener;

    public FeatureWriteCall(CallRegistration registration, TaskSource callback, ExceptionMapper listener) {
        super(2);
        this.callback = callback;
        this.registration = registration;
        this.listener = listener;
        // Registrations flagged to auto-resolve missing features are refused, so at construction
        // the flag read by shouldAutoResolveMissingFeatures is false.
        if (registration.autoResolveMissingFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(ClientConnection connection) {
        return registration.autoResolveMissingFeatures;
    }

    @Override
    public final ApiFeature[] getRequiredFeatures(ClientConnection connection) {
        return (ApiFeature[]) registration.features;
    }

    @Override
    public final void failWithStatus(Status status) {
        ApiException exception;
        // When status.c is set the status is wrapped in a ResolvableApiException, otherwise in a
        // plain ApiException; either way the task fails with it.
        if (status.c != null) {
            exception = new ResolvableApiException(status);
        } else {
            exception = new ApiException(status);
        }
        this.callback.setException(exception);
    }

    @Override
    public final void failWithException(RuntimeException fault) {
        this.callback.setException(fault);
    }

    @Override
    public final void run(ClientConnection order) {
        TaskSource callback = this.callback;
        try {
            this.registration.execute(order.client, callback);
        } catch (DeadObjectException e) {
            // a dead remote object is passed on to the caller unchanged
            throw rethrow(e);
        } catch (RemoteException e) {
            // Other remote errors are reported as a failed task through failWithStatus instead of
            // being thrown.
            failWithStatus(BaseApiCall.toStatus(e));
        } catch (RuntimeException e) {
            callback.setException(e);
        }
    }

    @Override
    public final void track(PendingCallTracker tracker, boolean value) {
        ((Map) tracker.pendingCalls).put(this.callback, (Boolean) value);
        PendingTask task = this.callback.task;
        CompletionCallback onComplete = new CompletionCallback(13, tracker, this.callback, false);
        // The completion listener is queued first and the task's listener queue is flushed
        // afterwards.
        task.listeners.enqueue(new CompletionListenerEntry(TaskExecutorHolder.main, onComplete));
        task.flush();
    }

    /**
     * Throws a checked exception without declaring it. T is inferred as RuntimeException at the
     * call site, so the DeadObjectException leaves run unwrapped. The return type only lets
     * callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
