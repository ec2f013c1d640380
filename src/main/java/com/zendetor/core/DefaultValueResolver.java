/*
 * Storage manager whose default-value hook computes nothing: every call returns a RecursionOutcome
 * with a null value, code 2 and a true flag.
 */
package com.zendetor.core;

public final class DefaultValueResolver extends LockingStorageManager {
    public DefaultValueResolver(String name, ErrorHandling errorHandling) {
        super(name, errorHandling);
    }

    @Override
    public final RecursionOutcome createDefaultValue(Object input, String source) {
        return new RecursionOutcome(null, 2, true);
    }
}
