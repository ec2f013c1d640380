/*
 * Maps each coil Precision constant's ordinal to a stable case number for switch statements: EXACT
 * gives 1, INEXACT gives 2 and AUTOMATIC gives 3.
 */
package com.zendetor.core;
import coil.size.Precision;

public abstract class ScaleModeMap {
    public static final int[] $SwitchMap$com$particle$mpc$ScaleMode;

    // Constants missing at runtime are left unmapped.
    static {
        int[] map = new int[Precision.values().length];
        try {
            map[Precision.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Precision.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Precision.AUTOMATIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The array is stored in the static field only after all of its entries are filled.
        $SwitchMap$com$particle$mpc$ScaleMode = map;
    }
}
