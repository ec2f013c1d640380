/*
 * Deserialized annotation set that always reports itself non-empty, whatever the supplied function
 * later yields.
 */
package com.zendetor.core;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.jvm.functions.Function0;

public final class NonEmptyStorageScope extends DeserializedAnnotations {
    public NonEmptyStorageScope(StorageManager storageManager, Function0 function0) {
        super(storageManager, function0);
        // Rejects a null storage manager, checked after the superclass constructor has run.
        NullChecks.checkParameter(storageManager, "storageManager");
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
