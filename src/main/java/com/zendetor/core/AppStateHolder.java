/*
 * Provides one process-wide AppState through a LazyValue built from an AppStateFactory, exposed
 * through the shared INSTANCE.
 */
package com.zendetor.core;

public final class AppStateHolder implements ValueProvider {
    public final LazyValue holder;

    @Override
    public final Object get() {
        // Casts whatever the holder currently stores to AppState.
        return ((AppState) this.holder.instance);
    }

    public AppStateHolder() {
        final AppStateFactory appStateFactory = new AppStateFactory();
        this.holder = new LazyValue(appStateFactory);
    }

    public static final AppStateHolder INSTANCE = new AppStateHolder();

    /**
     * Fetches the state once; getClass() throws NullPointerException if that value is null, so a
     * missing state fails here.
     */
    public static void init() {
        AppState appState = ((AppState) INSTANCE.get());
        appState.getClass();
    }
}
