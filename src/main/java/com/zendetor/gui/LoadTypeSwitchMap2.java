/*
 * Builds a lookup from androidx paging LoadType ordinals to case numbers 1 to 3 for switching on
 * load type.
 */
package com.zendetor.gui;

import androidx.paging.LoadType;

public abstract class LoadTypeSwitchMap2 {
    // Maps LoadType ordinals to switch case numbers
    public static final int[] loadTypeSwitchMap;

    static {
        // Sized to the number of LoadType constants, so any constant not set below maps to 0.
        int[] iArr = new int[LoadType.values().length];
        // Each assignment is guarded on its own, so a constant missing from the runtime enum
        // leaves its entry at 0 without stopping the others; REFRESH maps to 1.
        try {
            iArr[LoadType.REFRESH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[LoadType.PREPEND.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            iArr[LoadType.APPEND.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        loadTypeSwitchMap = iArr;
    }
}
