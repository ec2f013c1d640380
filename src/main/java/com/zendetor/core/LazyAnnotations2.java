/*
 * Exposes an annotation list that the supplied function builds on first use through the storage
 * manager's lazy value, and serves emptiness checks and iteration from that list; name lookups go
 * to shared helpers that receive this object.
 */
package com.zendetor.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public class LazyAnnotations2 implements KeySet {
    /**
     * One reflective handle for the "annotations" property, passed with the lazy value whenever
     * the list is read.
     */
    public static final PropertyHandle[] properties;
    public final LazyValue lazyValue;

    static {
        ReflectFactory factory = ReflectHolder.factory;
        ClassRef owner = factory.classOf(LazyAnnotations2.class);
        properties = new PropertyHandle[]{factory.property(new PropertyRef(owner, "annotations", "getAnnotations()Ljava/util/List;"))};
    }

    public LazyAnnotations2(StorageManager storageManager, Function0 function0) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        // The cast requires the storage manager to be a DefaultStorageManager, or construction
        // throws ClassCastException.
        this.lazyValue = new LazyValue((DefaultStorageManager) storageManager, function0);
    }

    @Override
    public boolean isEmpty() {
        return ((List) HexEncoding.getLazyValue(this.lazyValue, properties[0])).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return ((List) HexEncoding.getLazyValue(this.lazyValue, properties[0])).iterator();
    }

    @Override
    public final boolean contains(AnnotationName name) {
        return HexEncoding.contains(this, name);
    }

    @Override
    public final AnnotationEntry find(AnnotationName name) {
        return HexEncoding.find(this, name);
    }
}
