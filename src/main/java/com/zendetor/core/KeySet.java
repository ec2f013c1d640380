/*
 * Iterable collection of annotation descriptors looked up by fully qualified name, with a
 * membership test, a lookup and an emptiness check.
 */
package com.zendetor.core;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface KeySet extends Iterable, KMappedMarker {
    boolean contains(FqName key);

    AnnotationDescriptor find(FqName key);

    boolean isEmpty();
}
