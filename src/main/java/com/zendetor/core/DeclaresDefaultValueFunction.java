package com.zendetor.core;

/**
 * One-argument function reference to ValueParameter.declaresDefaultValue.
 */
public final class DeclaresDefaultValueFunction extends FunctionRef implements SingleArgFunction {
    public static final DeclaresDefaultValueFunction INSTANCE = new DeclaresDefaultValueFunction(1);

    public DeclaresDefaultValueFunction(int arity) {
        super(arity);
    }

    @Override
    public final DeclarationContainer getOwner() {
        return nl0.a.b(ValueParameter.class);
    }

    @Override
    public final String getSignature() {
        return "declaresDefaultValue()Z";
    }

    @Override
    public final String getName() {
        return "declaresDefaultValue";
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-ValueParameter argument throws ClassCastException.
        ValueParameter parameter = (ValueParameter) obj;
        x3.l(parameter, "p0");
        return Boolean.valueOf(parameter.declaresDefaultValue());
    }
}
