/*
 * Three matching modes: exact, inexact and automatic.
 */
package com.zendetor.core;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MatchMode {
    EXACT,
    INEXACT,
    AUTOMATIC;

    /**
     * Built once from values(), so getEntries hands back the same list on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries getEntries() {
        return entries;
    }
}
