/*
 * Wraps a long as a Kotlin reflection constant. Its type resolves to the module's built-in Long,
 * and it prints in Kotlin source form.
 */
package com.zendetor.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class LongLiteralExpression extends ConstantValue {
    public LongLiteralExpression(long value) {
        super(value);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        KotlinBuiltIns builtIns = module.getBuiltIns();
        SimpleType type = builtIns.getPrimitiveKotlinType(PrimitiveType.LONG);
        // A missing primitive type ends in a NullPointerException raised by throw null.
        if (type == null) {
            throw null;
        }
        return type;
    }

    @Override
    public final String toString() {
        // For example, 42 prints as "42.toLong()".
        return ((Number) getValue()).longValue() + ".toLong()";
    }
}
