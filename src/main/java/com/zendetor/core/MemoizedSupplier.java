/*
 * Holds a value provider that may be a shared placeholder. Listeners added while the placeholder
 * is in place are chained for later, and others run at once. get delegates to whatever provider is
 * current.
 */
package com.zendetor.core;

public final class MemoizedSupplier implements ValueProvider, DeferredSource {

    public static final ActionRouter defaultConcurrency = new ActionRouter(19, false);
    public static final PlaceholderProvider computingSentinel = new PlaceholderProvider(6);

    public ProviderHandler listeners;
    public volatile ValueProvider value;

    public MemoizedSupplier(ActionRouter defaultConcurrency, ValueProvider value) {
        this.listeners = defaultConcurrency;
        this.value = value;
    }

    public final void addListener(ProviderHandler handler) {
        // Lock-free fast path: the volatile read sees a ready provider and runs the handler right
        // away.
        ValueProvider current = this.value;
        ValueProvider sentinel = computingSentinel;
        if (current != sentinel) {
            handler.handle(current);
            return;
        }
        synchronized (this) {
            // Reads again under the lock, since value may have changed after the first check.
            current = this.value;
            if (current == sentinel) {
                // Chain the new handler behind those already waiting
                this.listeners = new AddressLongPressAction(8, this.listeners, handler);
                // Null marks that the handler was chained, so it is not also run now. Otherwise
                // the handler runs after the lock is released.
                current = null;
            }
        }
        if (current != null) {
            handler.handle(current);
        }
    }

    @Override
    public final Object get() {
        return this.value.get();
    }
}
