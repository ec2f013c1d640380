/*
 * Value object for an accepted state-machine transition, holding the source state, the triggering
 * event, the target state and a side effect. Equality, hashing and the string form all cover the
 * four fields.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

public final class ValidTransition extends Transition {
    public final Object fromState;
    public final Object event;
    public final Object toState;
    public final Object sideEffect;

    public ValidTransition(Object fromState, Object event, Object toState, Object sideEffect) {
        // Only toState must be non-null; the other three fields may be null.
        Intrinsics.checkNotNullParameter(toState, "toState");
        this.fromState = fromState;
        this.event = event;
        this.toState = toState;
        this.sideEffect = sideEffect;
    }

    @Override
    public final Object getFromState() {
        return fromState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ValidTransition) {
                ValidTransition other = (ValidTransition) o;
                // areEqual treats two nulls as equal, so transitions without side effects compare
                // equal on that field.
                if (Intrinsics.areEqual(fromState, other.fromState) && Intrinsics.areEqual(event, other.event)
                        && Intrinsics.areEqual(toState, other.toState)
                        && Intrinsics.areEqual(sideEffect, other.sideEffect)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Nulls count as 0. For example, with only toState set and its hash h, the result is
        // ((0·31 + 0)·31 + h)·31 + 0 = 31h.
        int result = (fromState != null ? fromState.hashCode() : 0) * 31;
        result = (result + (event != null ? event.hashCode() : 0)) * 31;
        result = (result + (toState != null ? toState.hashCode() : 0)) * 31;
        return result + (sideEffect != null ? sideEffect.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Valid(fromState=").append(fromState).append(", event=").append(event)
                .append(", toState=").append(toState).append(", sideEffect=").append(sideEffect).append(")")
                .toString();
    }
}
