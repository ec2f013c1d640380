package com.zendetor.core;

public final class NonEmptyStorageScope extends LazyAnnotations2 {
    public NonEmptyStorageScope(StorageManager storageManager, Function0 function0) {
        super(storageManager, function0);
        NullChecks.checkParameter(storageManager, "storageManager");
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
