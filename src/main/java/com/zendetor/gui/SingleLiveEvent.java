/*
 * LiveData that delivers each set value at most once. setValue raises a pending flag, and a
 * wrapped observer forwards a value only if it is the one to clear that flag. With several
 * observers, only the first to run gets a given value. An observer added later sees the last value
 * only if no one has consumed it yet.
 */
package com.zendetor.gui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent extends MutableLiveData {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        hasActiveObservers();
        // Observers are registered wrapped, so values reach them only through dispatchIfPending.
        super.observe(owner, value -> dispatchIfPending(this, observer, value));
    }

    @Override
    public void setValue(Object obj) {
        // The flag is raised before dispatch, so observers run by super.setValue find it set.
        this.pending.set(true);
        super.setValue(obj);
    }

    public static final void dispatchIfPending(SingleLiveEvent this$0, Observer observer, Object value) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // compareAndSet checks and clears in one atomic step, so two observers cannot both consume
        // the same value.
        if (this$0.pending.compareAndSet(true, false)) {
            observer.onChanged(value);
        }
    }
}
