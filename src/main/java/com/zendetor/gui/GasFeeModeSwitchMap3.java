/*
 * Switch case numbers per GasFeeMode ordinal in a different order from GasFeeModeOrdinalMap:
 * standard 1, slow 2, fastest 3, customize 4; any other ordinal maps to 0.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;

public abstract class GasFeeModeSwitchMap3 {
    // Switch case index for each GasFeeMode ordinal.
    public static final int[] locals = new int[GasFeeMode.values().length];

    static {
        try {
            // A NoSuchFieldError for one constant is swallowed, so the remaining entries are still
            // filled in.
            locals[GasFeeMode.standard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            locals[GasFeeMode.slow.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            locals[GasFeeMode.fastest.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            locals[GasFeeMode.customize.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
