/*
 * A two-argument function reference to the Scarlet library's isEquivalentTo for lifecycle states,
 * shared through INSTANCE.
 */
package com.zendetor.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.tinder.scarlet.lifecycle.LifecycleStateUtilsKt;
import com.tinder.scarlet.Lifecycle.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEquivalence extends FunctionReferenceImpl implements Function2 {
    /**
     * Records arity 2, the owning class, the method name and its JVM signature for the Kotlin
     * reference machinery.
     */
    public static final LifecycleEquivalence INSTANCE = new LifecycleEquivalence(2, LifecycleStateUtilsKt.class, "isEquivalentTo", "isEquivalentTo(Lcom/tinder/scarlet/Lifecycle$State;Lcom/tinder/scarlet/Lifecycle$State;)Z", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        State state = (State) p1;
        State other = (State) p2;
        Intrinsics.checkNotNullParameter(state, "");
        Intrinsics.checkNotNullParameter(other, "");
        return LifecycleStateUtilsKt.isEquivalentTo(state, other);
    }

    public LifecycleEquivalence(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
