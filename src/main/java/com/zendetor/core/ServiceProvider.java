/*
 * Provider that builds one of two objects from three stored providers. The kind given at
 * construction decides which providers are stored and what get builds. Each get call reads the
 * providers again and returns a new instance.
 */
package com.zendetor.core;

import android.content.Context;

public final class ServiceProvider implements InstanceProvider {
    public final int kind;
    public final InstanceProvider contextProvider;
    public final InstanceProvider secondProvider;
    public final InstanceProvider thirdProvider;

    public ServiceProvider(ContextProvider contextProvider, int i) {
        this.kind = i;
        // Kind 1 stores the database name and schema version providers. Every other kind stores
        // the wall clock and monotonic clock providers.
        switch (i) {
            case 1:
                this.contextProvider = contextProvider;
                this.secondProvider = DatabaseNameModule.databaseNameProvider;
                this.thirdProvider = SchemaVersionModule.schemaVersionProvider;
                return;
            default:
                this.contextProvider = contextProvider;
                this.secondProvider = WallClockModule.wallClockProvider;
                this.thirdProvider = MonotonicClockModule.monotonicClockProvider;
                return;
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 combines the context with the two time sources from the clock providers.
                return new BackendContextFactory((Context) this.contextProvider.get(), (TimeSource) this.secondProvider.get(), (TimeSource) this.thirdProvider.get());
            default:
                // Every kind other than 0 builds the schema manager. The third provider's value is
                // unboxed, so it must yield a non-null Integer.
                return new DatabaseSchemaManager((Context) this.contextProvider.get(), (String) this.secondProvider.get(), ((Integer) this.thirdProvider.get()).intValue());
        }
    }
}
