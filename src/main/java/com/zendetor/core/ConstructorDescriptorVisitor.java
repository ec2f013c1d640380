/*
 * Visitor that builds Kotlin reflection callables for a declaration container but refuses
 * constructor descriptors.
 */
package com.zendetor.core;
import kotlin.reflect.jvm.internal.CreateKCallableVisitor;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;

import kotlin.Unit;

public final class ConstructorDescriptorVisitor extends CreateKCallableVisitor {
    public ConstructorDescriptorVisitor(KDeclarationContainerImpl container) {
        super(container);
    }

    @Override
    public final kotlin.reflect.jvm.internal.KCallableImpl visitConstructorDescriptor(ConstructorDescriptor descriptor, Unit data) {
        Unit unit = (Unit) data;
        // A null descriptor fails this parameter check first; any non-null one reaches the
        // IllegalStateException naming it, so no constructor callable is ever produced here.
        NullChecks.requireParameter(descriptor, "descriptor");
        throw new IllegalStateException("No constructors should appear here: " + descriptor);
    }
}
