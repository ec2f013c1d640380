package com.zendetor.core;

import kotlin.jvm.functions.Function2;

public final class LifecycleEquivalence extends FunctionReferenceBase implements Function2 {
    public static final LifecycleEquivalence INSTANCE = new LifecycleEquivalence(2, LifecycleStates.class, "isEquivalentTo", "isEquivalentTo(Lcom/tinder/scarlet/Lifecycle$State;Lcom/tinder/scarlet/Lifecycle$State;)Z", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        LifecycleState state = (LifecycleState) p1;
        LifecycleState other = (LifecycleState) p2;
        x3.l(state, "");
        x3.l(other, "");
        return LifecycleStates.isEquivalentTo(state, other);
    }

    public LifecycleEquivalence(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
