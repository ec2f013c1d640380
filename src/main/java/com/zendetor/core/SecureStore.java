package com.zendetor.core;

/** Reads the auth part's private preferences: see {@link PrefsHolder}. */
public final class SecureStore {
    private SecureStore() {
    }

    public static String getString(String key) {
        return PrefsHolder.get(key);
    }
}
