package com.zendetor.core;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public final class ErrorTypeFactory {
    public static final ErrorTypeFactory INSTANCE = new ErrorTypeFactory();
    public static final ErrorModule ERROR_SCOPE = ErrorModule.INSTANCE;
    public static final ErrorClassEntity UNKNOWN_CLASS_ERROR_TYPE = new ErrorClassEntity(IdentifierName.special(String.format(ErrorEntityKind.ERROR_CLASS.getDebugText(), Arrays.copyOf(new Object[]{"unknown class"}, 1))));
    public static final ErrorTypeImpl CYCLIC_SUPERTYPES_TYPE = createErrorType(ErrorKind.CYCLIC_SUPERTYPES);
    public static final ErrorTypeImpl ERROR_PROPERTY_TYPE_TYPE = createErrorType(ErrorKind.ERROR_PROPERTY_TYPE);
    public static final Set ERROR_TYPE_SET = SetUtils.setOf(new ErrorPropertyDescriptorImpl());

    public static final boolean isError(DescriptorNode type) {
        return type != null && ((type instanceof ErrorClassEntity) || (type.getContainingDeclaration() instanceof ErrorClassEntity) || type == ERROR_SCOPE);
    }

    public static final ErrorTypeImpl createErrorType(ErrorKind kind, String... formatParams) {
        KtChecks.checkNotNullParameter(kind, "kind");
        EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
        String[] strArr = (String[]) Arrays.copyOf(formatParams, formatParams.length);
        KtChecks.checkNotNullParameter(strArr, "formatParams");
        return createErrorTypeWithArguments(kind, emptyList, createErrorTypeConstructor(kind, (String[]) Arrays.copyOf(strArr, strArr.length)), (String[]) Arrays.copyOf(strArr, strArr.length));
    }

    public static ErrorTypeImpl createErrorTypeWithArguments(ErrorKind kind, List arguments, TypeConstructorRef constructor, String... formatParams) {
        KtChecks.checkNotNullParameter(kind, "kind");
        KtChecks.checkNotNullParameter(formatParams, "formatParams");
        return new ErrorTypeImpl(constructor, createError(ScopeErrorKind.ERROR_TYPE_SCOPE, constructor.toString()), kind, arguments, false, (String[]) Arrays.copyOf(formatParams, formatParams.length));
    }

    public static ErrorTypeConstructorImpl createErrorTypeConstructor(ErrorKind kind, String... formatParams) {
        KtChecks.checkNotNullParameter(kind, "kind");
        KtChecks.checkNotNullParameter(formatParams, "formatParams");
        return new ErrorTypeConstructorImpl(kind, (String[]) Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final ErrorMemberScope createError(ScopeErrorKind kind, String... formatParams) {
        KtChecks.checkNotNullParameter(kind, "kind");
        return createErrorWithFlag(kind, false, (String[]) Arrays.copyOf(formatParams, formatParams.length));
    }

    public static final ErrorMemberScope createErrorWithFlag(ScopeErrorKind kind, boolean throwing, String... formatParams) {
        KtChecks.checkNotNullParameter(kind, "kind");
        KtChecks.checkNotNullParameter(formatParams, "formatParams");
        if (throwing) {
            String[] strArr = (String[]) Arrays.copyOf(formatParams, formatParams.length);
            KtChecks.checkNotNullParameter(strArr, "formatParams");
            return new ThrowingMemberScope(kind, (String[]) Arrays.copyOf(strArr, strArr.length));
        }
        return new ErrorMemberScope(kind, (String[]) Arrays.copyOf(formatParams, formatParams.length));
    }
}
