/*
 * Lets one Function1 act as several AndroidX callback types: an activity-result callback, an
 * arch-core Function used with the paging data sources, and an accept-style callback. The kind
 * number is fixed in the constructor, and each entry point switches on it. A branch either invokes
 * the action itself or passes it to a static helper on the matching paging or activity-result
 * class. Both fields are final, so one adapter keeps the same behaviour for its whole life.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.ItemKeyedDataSource;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PositionalDataSource;

import java.util.List;

/** Adapts a {@link Function1} to several callback interfaces; {@link #kind} selects the behaviour. */
public final class CallbackAdapter implements ActivityResultCallback, Function, ResultCallback2, DataSourceMapper {
    /**
     * Which branch runs: accept treats 9 and every other value the same way, apply has cases for
     * 2–8 and 11–14, and onActivityResult only tells 0 apart from the rest.
     */
    public final int kind;
    public final Function1 action;

    public CallbackAdapter(int i, Function1 function1) {
        this.kind = i;
        this.action = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches invoke the action with the argument and drop its result. The null check
        // makes a null action fail here, at call time.
        switch (this.kind) {
            case 9: {
                Function1 tmp0 = this.action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                return;
            }
            default: {
                Function1 tmp02 = this.action;
                Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
                tmp02.invoke(obj);
                return;
            }
        }
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Kinds 3, 4, 5, 7, 8 and 11–14 cast the input to List before delegating, so a non-list
        // argument throws ClassCastException; kind 2 passes the object through uncast.
        switch (this.kind) {
            case 2:
                return DataSource.a(this.action, obj);
            case 3:
                return DataSource.b(this.action, (List) obj);
            case 4:
                return DataSource.Factory.a(this.action, (List) obj);
            case 5:
                return DataSource.Factory.c(this.action, (List) obj);
            // Kind 6 and the default both invoke the action directly and cast its result, to qv
            // and Z30 respectively; a result of any other type fails that cast.
            case 6: {
                Function1 tmp03 = this.action;
                Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
                return (qv) tmp03.invoke(obj);
            }
            case 7:
                return ItemKeyedDataSource.c(this.action, (List) obj);
            case 8:
                return ItemKeyedDataSource.d(this.action, (List) obj);
            case 11:
                return PageKeyedDataSource.d(this.action, (List) obj);
            case 12:
                return PageKeyedDataSource.c(this.action, (List) obj);
            case 13:
                return PositionalDataSource.c(this.action, (List) obj);
            case 14:
                return PositionalDataSource.e(this.action, (List) obj);
            default: {
                Function1 tmp0 = this.action;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                return (Z30) tmp0.invoke(obj);
            }
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 0 delegates to ActivityResultCallerKt.a and every other kind to b; both get the
        // action and the raw result object.
        switch (this.kind) {
            case 0:
                ActivityResultCallerKt.a(this.action, obj);
                return;
            default:
                ActivityResultCallerKt.b(this.action, obj);
                return;
        }
    }
}
