package com.zendetor.core;

import kotlin.Unit;

public final class ConstructorDescriptorVisitor extends Logger2 {
    public ConstructorDescriptorVisitor(DeclarationContainer container) {
        super(container);
    }

    @Override
    public final Object visitDescriptor(ConstructorSymbol descriptor, Object data) {
        Unit unit = (Unit) data;
        NullChecks.requireParameter(descriptor, "descriptor");
        // Constructors are never expected in this container, so reaching one is treated as an
        // internal error.
        throw new IllegalStateException("No constructors should appear here: " + descriptor);
    }
}
