package com.zendetor.core;

public abstract class ModeSwitchMap {
    /**
     * Turns EncodingMode ordinals into case labels 1 to 10 for switch statements; any ordinal
     * given no label keeps 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$particle$mpc$EncodingMode = new int[EncodingMode.values().length];

    // Constants missing at runtime are left unmapped.
    static {
        // Each entry sits in its own try, so one missing constant leaves only its slot at 0 and
        // the rest still get filled.
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[EncodingMode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[EncodingMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[EncodingMode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[EncodingMode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[EncodingMode.TERMINATOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[EncodingMode.FNC1_FIRST_POSITION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[EncodingMode.FNC1_SECOND_POSITION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[EncodingMode.STRUCTURED_APPEND.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[EncodingMode.ECI.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[EncodingMode.HANZI.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
