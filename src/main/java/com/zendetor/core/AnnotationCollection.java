package com.zendetor.core;

import java.lang.annotation.Annotation;

public interface AnnotationCollection {
    /**
     * Looks up a single entry by its annotation type.
     */
    Annotation getAnnotation(Class annotationType);

    /**
     * Method used to find out if collection has any entries that match at least one of specified
     * annotation types.
     */
    boolean hasAnnotationTypes(Class[] types);

    /**
     * Accessor for finding how many annotations this container has.
     *
     * @return Number of annotations this container has
     */
    public int size();

}
