package com.zendetor.core;

public final class LongLiteralExpression extends ConstantValue {
    public LongLiteralExpression(long value) {
        super(value);
    }

    @Override
    public final KotlinType getType(ModuleDescriptor module) {
        Intrinsics.l(module, "module");
        BuiltIns builtIns = module.getBuiltIns();
        SimpleType type = builtIns.getPrimitiveType(PrimitiveKind.LONG);
        if (type == null) {
            BuiltIns.reportNull(59);
            // throw null raises a NullPointerException after the report, so a missing LONG type
            // never returns null.
            throw null;
        }
        return type;
    }

    @Override
    public final String toString() {
        // For example, a value of 5 renders as "5.toLong()".
        return ((Number) value).longValue() + ".toLong()";
    }
}
