/*
 * Answers type equality and subtyping questions by building a fresh checker context per call over
 * the default type system and preparer, then delegating to the shared rules with the unwrapped
 * types.
 */
package com.zendetor.core;

public final class SubtypeChecker implements TypeCheckerApi {
    public final DefaultTypeSystem typeSystemContext = DefaultTypeSystem.INSTANCE;
    public final CheckerState typeCheckerState;

    public SubtypeChecker() {
        CheckerState state = new CheckerState(CheckerState.DEFAULT);
        this.typeCheckerState = state;
    }

    public final boolean equalTypes(TypeRef a, TypeRef b) {
        ArgChecks.checkNotNull(a, "a");
        ArgChecks.checkNotNull(b, "b");
        return TypeCheckingRules.equalTypes(ArgChecks.newCheckerContext(false, false, null, this.typeSystemContext, DefaultTypePreparer.INSTANCE, 6), a.unwrap(), b.unwrap());
    }

    public final boolean isSubtype(TypeRef subtype, TypeRef supertype) {
        CheckerContext context;
        ArgChecks.checkNotNull(subtype, "subtype");
        ArgChecks.checkNotNull(supertype, "supertype");
        // Differs from equalTypes only in the first flag, true here and false there; both contexts
        // are built anew, so no state carries between calls.
        context = ArgChecks.newCheckerContext(true, false, null, this.typeSystemContext, DefaultTypePreparer.INSTANCE, 6);
        return TypeCheckingRules.isSubtypeOf(TypeCheckingRules.INSTANCE, context, subtype.unwrap(), supertype.unwrap());
    }
}
