/*
 * A zero-argument function tied to a LazyClassDescriptor, with kind selecting the work: building
 * the class descriptor, resolving the Java class's type parameters, or a class lookup.
 */
package com.zendetor.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;

public final class TypeParameterLoader extends Lambda implements Function0 {
    public final int kind;
    public final LazyClassDescriptor owner;

    public TypeParameterLoader(LazyClassDescriptor owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DescriptorFactory.create(this.owner);
            case 1:
                // Each Java type parameter is resolved through the owner context's resolver in
                // source order, so parameters T and U yield a two-element list of their
                // descriptors.
                ArrayList typeParameters = this.owner.javaClass.getTypeParameters();
                ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(typeParameters));
                Iterator it = typeParameters.iterator();
                while (it.hasNext()) {
                    TypeParameterSource typeParameter = (TypeParameterSource) it.next();
                    TypeParameterDescriptor resolved = ((TypeParameterResolver) this.owner.context.resolver).resolve(typeParameter);
                    // Every parameter must resolve; a null result throws AssertionError naming the
                    // parameter and the class.
                    if (resolved != null) {
                        arrayList.add(resolved);
                    } else {
                        throw new AssertionError("Parameter " + typeParameter + " surely belongs to class " + this.owner.javaClass + ", so it must be resolved");
                    }
                }
                return arrayList;
            default:
                // This branch returns null whether or not the lookup finds anything.
                Object found = ClassLookups.lookup(this.owner);
                if (found != null) {
                    ((ResolverComponents) this.owner.outerContext.components).settings.getClass();
                    return null;
                }
                return null;
        }
    }
}
