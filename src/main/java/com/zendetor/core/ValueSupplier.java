/*
 * Callable whose kind picks what call returns: the cache directory of AppContext.context, one of
 * four shared defaults singletons, or, for any other kind, a newly built internal.platform
 * function object.
 */
package com.zendetor.core;

import java.util.concurrent.Callable;

public final class ValueSupplier implements Callable {
    public final int kind;

    public ValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return AppContext.context.getCacheDir();
            case 1:
                return PrimaryDefaults.INSTANCE;
            case 2:
                return SecondaryDefaults.INSTANCE;
            case 3:
                return TertiaryDefaults.INSTANCE;
            case 4:
                return QuaternaryDefaults.INSTANCE;
            default:
                // A new object is built on every call, with a getVersion function registered in
                // its properties.
                FunctionObject function = new BuiltInFunction("internal.platform", 4);
                function.properties.put("getVersion", new BuiltInFunction("getVersion", 0));
                return function;
        }
    }
}
