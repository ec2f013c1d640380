/*
 * Maps each GasFeeMode ordinal to a switch case number: slow 1, standard 2, fastest 3; any other
 * mode, customize included, stays 0.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;

public abstract class GasFeeModeOrdinalMap {
    // Switch case index for each GasFeeMode ordinal.
    public static final int[] locals = new int[GasFeeMode.values().length];

    static {
        try {
            // Each entry has its own catch, so a missing constant skips only that entry.
            locals[GasFeeMode.slow.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            locals[GasFeeMode.standard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            locals[GasFeeMode.fastest.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
