/*
 * A component tied to a ComponentHost that counts itself on construction and can be marked
 * initialized once through initialize; ensureInitialized throws for callers until that has
 * happened.
 */
package com.zendetor.core;

public abstract class InitializableHandle extends HostedComponent {
    public boolean initialized;

    public InitializableHandle(ComponentHost creationScope) {
        super(creationScope);
        ((ComponentHost) host).componentCount++;
    }

    public final void ensureInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public abstract boolean isReady();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // Only a handle whose isReady returns false is marked here and counted in the host's
        // atomic initializedCount; when isReady returns true, the call changes nothing.
        if (!this.isReady()) {
            ComponentHost creationScope = (ComponentHost) this.host;
            creationScope.initializedCount.incrementAndGet();

            this.initialized = true;
        }
    }
}
