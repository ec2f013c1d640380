/*
 * Abstract view of a reflected member: subclasses expose its name, raw and resolved type,
 * annotations and underlying element, test a parameter-type array for a match, and define
 * equality, hashing and text.
 */
package com.zendetor.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

public abstract class AnnotatedMember {
    @Override
    public abstract boolean equals(Object obj);

    public abstract AnnotatedElement getAnnotatedElement();

    public abstract Annotation getAnnotation(Class cls);

    public abstract String getName();

    public abstract Class getRawType();

    public abstract TypeInfo getTypeInfo();

    @Override
    public abstract int hashCode();

    public abstract boolean matchesParameterTypes(Class<?>[] clsArr);

    @Override
    public abstract String toString();
}
