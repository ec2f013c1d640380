/*
 * Lookup table from each QR encoding Mode's ordinal to a fixed case number from 1 to 10. A switch
 * can then use stable integers instead of ordinals, whose values depend on declaration order.
 * Example: NUMERIC always maps to 1, wherever its ordinal falls.
 */
package com.zendetor.core;
import com.google.zxing.qrcode.decoder.Mode;

public abstract class ModeSwitchMap {
    /**
     * Sized by the number of Mode constants. Ordinals that get no mapping stay 0, a value that
     * none of the cases use.
     */
    public static final int[] $SwitchMap$com$particle$mpc$EncodingMode = new int[Mode.values().length];

    // Constants missing at runtime are left unmapped.
    static {
        try {
            // Each assignment has its own try, so one missing constant does not stop the later
            // ones from being mapped.
            $SwitchMap$com$particle$mpc$EncodingMode[Mode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[Mode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[Mode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[Mode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[Mode.TERMINATOR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[Mode.FNC1_FIRST_POSITION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[Mode.FNC1_SECOND_POSITION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[Mode.STRUCTURED_APPEND.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[Mode.ECI.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$EncodingMode[Mode.HANZI.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
