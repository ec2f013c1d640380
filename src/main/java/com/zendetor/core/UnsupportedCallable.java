package com.zendetor.core;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

/**
 * For declarations that cannot be invoked: no parameters, no member, a void return type, and call
 * always throws.
 */
public final class UnsupportedCallable implements ReflectCaller {
    public static final UnsupportedCallable INSTANCE = new UnsupportedCallable();

    @Override
    public final List getParameters() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final Object call(Object[] args) {
        // A null args array fails this check instead of reaching the
        // UnsupportedOperationException.
        KotlinChecks.checkNotNullParameter(args, "args");
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }

    @Override
    public final Type getReturnType() {
        Class cls = Void.TYPE;
        KotlinChecks.checkNotNullExpressionValue(cls, "TYPE");
        return cls;
    }
}
