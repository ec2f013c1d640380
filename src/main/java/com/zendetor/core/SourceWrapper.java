/*
 * Adapts a DataSource to the SourceProvider interface by holding it.
 */
package com.zendetor.core;

public final class SourceWrapper implements SourceProvider {
    public final DataSource source;

    public SourceWrapper(DataSource source) {
        this.source = source;
    }
}
