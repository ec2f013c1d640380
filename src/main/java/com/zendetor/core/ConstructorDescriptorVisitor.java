package com.zendetor.core;

public final class ConstructorDescriptorVisitor extends Logger2 {
    public ConstructorDescriptorVisitor(DeclarationContainer container) {
        super(container);
    }

    @Override
    public final Object visitDescriptor(ConstructorSymbol descriptor, Object data) {
        aH0 unit = (aH0) data;
        NullChecks.requireParameter(descriptor, "descriptor");
        // Constructors are never expected in this container, so reaching one is treated as an
        // internal error.
        throw new IllegalStateException("No constructors should appear here: " + descriptor);
    }
}
