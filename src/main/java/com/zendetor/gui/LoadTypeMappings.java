/*
 * Builds a lookup table for switching over paging load types; the table is read by indexing it
 * with a LoadType's ordinal.
 */
package com.zendetor.gui;

import androidx.paging.LoadType;

// Maps LoadType ordinals to the case indexes used when switching over LoadType.
public abstract class LoadTypeMappings {
    public static final int[] $SwitchMap$androidx$paging$LoadType;

    static {
        // If a constant is missing at runtime, its try block is skipped and its slot stays 0,
        // which matches no case label.
        int[] mapping = new int[LoadType.values().length];
        try {
            mapping[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$paging$LoadType = mapping;
    }
}
