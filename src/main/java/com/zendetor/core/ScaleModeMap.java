package com.zendetor.core;

public abstract class ScaleModeMap {
    public static final int[] $SwitchMap$com$particle$mpc$ScaleMode;

    // Constants missing at runtime are left unmapped.
    static {
        // Filled in a local array and published to the final field only once every entry is set.
        int[] map = new int[ScaleMode.values().length];
        try {
            map[ScaleMode.EXACT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScaleMode.INEXACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ScaleMode.AUTOMATIC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$particle$mpc$ScaleMode = map;
    }
}
