/*
 * Caller for declarations that cannot be invoked: it reports no parameters, no member and a void
 * return type. call throws UnsupportedOperationException for any non-null argument array. A shared
 * INSTANCE is provided.
 */
package com.zendetor.core;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class UnsupportedCallable implements Caller {
    public static final UnsupportedCallable INSTANCE = new UnsupportedCallable();

    @Override
    public final List getParameterTypes() {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final Object call(Object[] args) {
        // A null array fails this null check instead of reaching UnsupportedOperationException.
        Intrinsics.checkNotNullParameter(args, "args");
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final Type getReturnType() {
        // Void.TYPE is the Class for primitive void, not java.lang.Void.
        Class cls = Void.TYPE;
        Intrinsics.checkNotNullExpressionValue(cls, "TYPE");
        return cls;
    }

    /** Not a bound call with value classes (the interface's default answer). */
    @Override
    public final boolean isBoundInstanceCallWithValueClasses() {
        return false;
    }
}
