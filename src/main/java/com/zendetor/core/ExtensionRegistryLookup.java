package com.zendetor.core;

/**
 * Looks up the shaded protobuf ExtensionRegistry class, or holds null if it
 * is not present.
 */
public abstract class ExtensionRegistryLookup {
    public static final Class extensionRegistryClass;

    static {
        Class found = null;
        try {
            found = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }
        // Holds null when the class is not on the classpath, so readers must check for null before
        // using it.
        extensionRegistryClass = found;
    }
}
