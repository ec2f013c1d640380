/*
 * Adapts one static check from IntentSanitizer.Builder to the androidx Predicate interface, with
 * the check chosen by kind. test casts its argument to the type that check takes. and, or and
 * negate delegate to the composition helpers in PredicateDefaults, so combined predicates still
 * call this test.
 */
package com.zendetor.core;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * One of the IntentSanitizer.Builder checks, selected by kind.
 */
public final class IntentSanitizerPredicate implements Predicate {
    public final int kind;

    public IntentSanitizerPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        // Every kind reaches the same negation of this predicate.
        switch (kind) {
            case 0: break;
            case 1: break;
            case 2: break;
            case 3: break;
            case 4: break;
            case 5: break;
            case 6: break;
            case 7: break;
            case 8: break;
            case 9: break;
            case 10: break;
        }
        return PredicateDefaults.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds 0 and 7 expect a ComponentName, kinds 2, 4, 5 and 6 a String, kinds 3 and 8 a Uri,
        // kind 9 a ClipData, and kinds 1 and 10 any object. An argument of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return IntentSanitizer.Builder.j((ComponentName) obj);
            case 1:
                return IntentSanitizer.Builder.i(obj);
            case 2:
                return IntentSanitizer.Builder.p((String) obj);
            case 3:
                return IntentSanitizer.Builder.l((Uri) obj);
            case 4:
                return IntentSanitizer.Builder.b((String) obj);
            case 5:
                return IntentSanitizer.Builder.k((String) obj);
            case 6:
                return IntentSanitizer.Builder.f((String) obj);
            case 7:
                return IntentSanitizer.Builder.a((ComponentName) obj);
            case 8:
                return IntentSanitizer.Builder.m((Uri) obj);
            case 9:
                return IntentSanitizer.Builder.q((ClipData) obj);
            case 10:
                return IntentSanitizer.Builder.o(obj);
        }
        // Kinds outside 0 to 10 are answered by PredicateDefaults.testFallback.
        return PredicateDefaults.testFallback(obj);
    }
}
