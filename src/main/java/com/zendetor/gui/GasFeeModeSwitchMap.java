/*
 * Builds an array once, at class load, that is indexed by GasFeeMode ordinal and numbers slow,
 * standard and fastest as 1, 2 and 3.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;

// Lookup table used by switch statements over GasFeeMode.
public abstract class GasFeeModeSwitchMap {
    public static final int[] $SwitchMap$com$particle$gui$ui$send$viewmodel$GasFeeMode;

    static {
        // Slots for any other constant keep the default value 0.
        int[] map = new int[GasFeeMode.values().length];
        // Each assignment is wrapped so that a constant absent at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            map[GasFeeMode.slow.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[GasFeeMode.standard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[GasFeeMode.fastest.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$particle$gui$ui$send$viewmodel$GasFeeMode = map;
    }
}
