/*
 * Parameter applier that spreads a collection argument over another applier, so one element
 * handler serves each item of a list or array in turn.
 */
package com.zendetor.core;

import java.lang.reflect.Array;

public final class CollectionTypeAdapter extends ParameterApplier {
    public final int kind;
    public final ParameterApplier elementHandler;

    /**
     * Kind 0 means the argument is an Iterable; every other value means an array.
     */
    public CollectionTypeAdapter(ParameterApplier handler, int i) {
        this.kind = i;
        this.elementHandler = handler;
    }

    // Kind 0 expands an Iterable, any other kind an array; each element goes to the element handler
    @Override
    public final void apply(ParameterSink sink, Object obj) {
        switch (this.kind) {
            case 0:
                Iterable iterable = (Iterable) obj;
                // A null Iterable or array adds nothing to the sink instead of failing.
                if (iterable != null) {
                    for (Object next : iterable) {
                        this.elementHandler.apply(sink, next);
                    }
                }
                return;
            default:
                if (obj != null) {
                    // Reflection lets primitive arrays work too: Array.get boxes each int or
                    // double before it reaches the handler.
                    int length = Array.getLength(obj);
                    for (int i = 0; i < length; i++) {
                        this.elementHandler.apply(sink, Array.get(obj, i));
                    }
                }
                return;
        }
    }
}
