/*
 * A zero-argument function that computes a value from a property accessor when invoked, with kind
 * choosing which value.
 */
package com.zendetor.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyPropertyValue extends Lambda implements Function0 {
    public final int kind;
    public final PropertyAccessor source;

    public LazyPropertyValue(PropertyAccessor source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 resolves the source through CryptoUtils.resolve with true; every other kind
            // returns the property's getter, building a default one with empty annotations when
            // the declaration has none.
            case 0:
                return CryptoUtils.resolve(this.source, true);
            default:
                PropertyAccessor descriptor = this.source;
                GetterDescriptor returnType = descriptor.getDeclaration().getProperty().getGetter();
                if (returnType == null) {
                    returnType = HexCharUtils.defaultGetter(descriptor.getDeclaration().getProperty(), AnnotationSets.EMPTY);
                }
                return returnType;
        }
    }
}
