package com.zendetor.core;

import org.jetbrains.annotations.NotNull;

public enum MatchMode {
    EXACT,
    INEXACT,
    AUTOMATIC;

    /**
     * Built once at class load from values(); getEntries always returns this same instance.
     */
    private static final EnumEntryList entries = EnumEntryFactory.create(values());

    @NotNull
    public static EnumEntryList getEntries() {
        return entries;
    }
}
