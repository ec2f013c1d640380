package com.zendetor.core;

public final class TypeSubstitution extends TypeAnnotationSupport {
    public final IndexedParameter[] parameters;
    public final TypeArgument[] arguments;
    public final boolean variadic;

    public TypeSubstitution(IndexedParameter[] parameters, TypeArgument[] arguments, boolean variadic) {
        this.parameters = parameters;
        this.arguments = arguments;
        this.variadic = variadic;
    }

    @Override
    public final boolean isVariadic() {
        return this.variadic;
    }

    /**
     * A null result means the type is left unsubstituted.
     */
    @Override
    public final TypeArgument get(TypeRef type) {
        ClassifierRef classifier = type.getConstructor().getDeclaration();
        IndexedParameter parameter = classifier instanceof IndexedParameter ? (IndexedParameter) classifier : null;

        // Only a type whose declaration is an IndexedParameter can be replaced.
        if (parameter == null) {
            return null;
        }

        int index = parameter.getIndex();

        IndexedParameter[] parameters = this.parameters;
        // only substitute when the parameter at that index is the same one
        if (index < parameters.length && Intrinsics.f(parameters[index].getIdentity(), parameter.getIdentity())) {
            // The arguments array is read at the parameter's index, so it must be at least as long
            // as parameters.
            return this.arguments[index];
        }

        return null;
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness depends only on the arguments, not on the parameters.
        return this.arguments.length == 0;
    }
}
