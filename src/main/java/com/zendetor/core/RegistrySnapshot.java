package com.zendetor.core;

import com.google.crypto.tink.PrimitiveWrapper;
import java.util.ArrayList;
import java.util.HashMap;

/** Not declared in the first commit; written from its users (PrimitiveRegistry), with only what they use. */
public final class RegistrySnapshot {
    public final HashMap<Class, PrimitiveWrapper> wrappers;
    public final ArrayList<KeyManagerEntry> keyManagers;

    public RegistrySnapshot(RegistryBuilder builder) {
        this.wrappers = new HashMap<>(builder.wrappers);
        this.keyManagers = new ArrayList<>(builder.keyManagers);
    }
}
