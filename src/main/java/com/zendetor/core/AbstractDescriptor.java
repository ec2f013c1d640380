/*
 * Answers accessor questions for a callable from two sources that subclasses supply through
 * getDeclaration and getProto. The container and the actual flag come from the property
 * declaration. The external and inline flags come from the proto, cast to AccessorDeclarationImpl.
 * Infix, operator and suspend are always false, and no dispatch receiver is reported.
 */
package com.zendetor.core;

public abstract class AbstractDescriptor extends CallableBase implements AccessorContract, FunctionContract {
    @Override
    public final DeclarationContainer getContainerSource() {
        return getDeclaration().container;
    }

    @Override
    public final DispatchReceiver getDispatchReceiverParameter() {
        return null;
    }

    public abstract PropertyReference getDeclaration();

    public abstract AccessorDeclaration getProto();

    @Override
    public final boolean isActual() {
        return getDeclaration().isActual();
    }

    @Override
    public final boolean isExternal() {
        // Throws ClassCastException if getProto returns any other AccessorDeclaration
        // implementation.
        return ((AccessorDeclarationImpl) getProto()).external;
    }

    @Override
    public final boolean isInfix() {
        // getProto is still invoked, so any failure inside it surfaces even though the answer is
        // fixed.
        getProto();
        return false;
    }

    @Override
    public final boolean isInline() {
        return ((AccessorDeclarationImpl) getProto()).inline;
    }

    @Override
    public final boolean isOperator() {
        getProto();
        return false;
    }

    @Override
    public final boolean isSuspend() {
        getProto();
        return false;
    }
}
