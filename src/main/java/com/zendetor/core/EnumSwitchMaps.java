/*
 * Builds ordinal lookup tables for two coil enums in a static initialiser. PixelOpacity constants
 * map to 1 through 3 and Scale constants map to 1 or 2, and unlisted entries stay 0. Each
 * assignment catches NoSuchFieldError, so a constant that is absent at runtime just leaves its
 * slot at 0.
 */
package com.zendetor.core;
import coil.transform.PixelOpacity;
import coil.size.Scale;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$particle$mpc$OpacityMode;

    static {
        // The opacity table is built but only the scale mode table is kept
        int[] opacityModes = new int[PixelOpacity.values().length];
        try {
            opacityModes[PixelOpacity.UNCHANGED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            opacityModes[PixelOpacity.TRANSLUCENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            opacityModes[PixelOpacity.OPAQUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        int[] scaleModes = new int[Scale.values().length];
        try {
            scaleModes[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleModes[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Callers index this array by a Scale ordinal: FILL gives 1, FIT gives 2, and any other
        // constant gives 0.
        $SwitchMap$com$particle$mpc$OpacityMode = scaleModes;
    }
}
