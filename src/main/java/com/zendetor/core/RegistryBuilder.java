package com.zendetor.core;

import com.google.crypto.tink.PrimitiveWrapper;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;

/** Not declared in the first commit; written from its users (PrimitiveRegistry), with only what they use. */
public final class RegistryBuilder {
    public final HashMap<Class, PrimitiveWrapper> wrappers;
    public final ArrayList<KeyManagerEntry> keyManagers;

    public RegistryBuilder(int kind) {
        this.wrappers = new HashMap<>();
        this.keyManagers = new ArrayList<>();
    }

    public RegistryBuilder(RegistrySnapshot snapshot) {
        this.wrappers = new HashMap<>(snapshot.wrappers);
        this.keyManagers = new ArrayList<>(snapshot.keyManagers);
    }

    public void addKeyManager(KeyManagerEntry manager) {
        this.keyManagers.add(manager);
    }

    /** Wrappers are keyed by the primitive they produce; a different wrapper for the same one is refused. */
    public void addPrimitiveWrapper(PrimitiveWrapper wrapper) throws GeneralSecurityException {
        Class primitiveClass = wrapper.getPrimitiveClass();
        PrimitiveWrapper existing = this.wrappers.get(primitiveClass);
        if (existing != null && !existing.equals(wrapper)) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object for already existing object of type: " + primitiveClass);
        }
        this.wrappers.put(primitiveClass, wrapper);
    }
}
