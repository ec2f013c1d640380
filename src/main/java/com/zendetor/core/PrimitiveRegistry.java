package com.zendetor.core;

import com.google.crypto.tink.PrimitiveWrapper;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** Registry from primitive class to the corresponding primitive wrapper object */
public final class PrimitiveRegistry {
    /**
     * Holds an immutable RegistrySnapshot. Readers call get without locking, and writers publish a
     * fresh copy.
     */
    public final AtomicReference registry;

    public static final PrimitiveRegistry instance;

    static {
        instance = new PrimitiveRegistry();
    }

    public PrimitiveRegistry() {
        this.registry = new AtomicReference<>(new RegistrySnapshot(new RegistryBuilder(3)));
    }

    /**
     * @return The input primitive class for the passed wrapped primitive class.
     * @throws GeneralSecurityException if the wrapped primitive class has not been registered.
     */
    public final Class getInputPrimitiveClass(final Class wrappedPrimitiveClass)
            throws GeneralSecurityException {
        // The snapshot is read once, so containsKey and get see the same map even during a
        // concurrent registration.
        HashMap wrappers = ((RegistrySnapshot) registry.get()).wrappers;
        if (!wrappers.containsKey(wrappedPrimitiveClass)) {
            throw new GeneralSecurityException(
                    "No input primitive class for " + wrappedPrimitiveClass + " available");
        }
        return ((PrimitiveWrapper) wrappers.get(wrappedPrimitiveClass)).getInputPrimitiveClass();
    }

    public final synchronized void registerKeyManager(KeyManagerEntry manager) throws GeneralSecurityException {
        // Synchronized so that two registrations can't copy the same snapshot and drop one
        // another's entry. If the add throws, nothing is published and the registry is unchanged.
        final RegistryBuilder newBuilder = new RegistryBuilder((RegistrySnapshot) this.registry.get());
        newBuilder.addKeyManager(manager);
        this.registry.set(new RegistrySnapshot(newBuilder));
    }

    /** Registers a PrimitiveWrapper for a particular primitive. */
    public final synchronized void registerPrimitiveWrapper(final PrimitiveWrapper wrapper)
            throws GeneralSecurityException {
        // Same copy-then-publish pattern as registerKeyManager.
        final RegistryBuilder newBuilder = new RegistryBuilder((RegistrySnapshot) this.registry.get());
        newBuilder.addPrimitiveWrapper(wrapper);
        this.registry.set(new RegistrySnapshot(newBuilder));
    }
}
