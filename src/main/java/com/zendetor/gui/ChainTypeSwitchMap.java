/*
 * Builds a table from SupportChainType ordinals to switch case numbers: SOL maps to 1, EVM to 2,
 * and every other constant stays 0.
 */
package com.zendetor.gui;

public abstract class ChainTypeSwitchMap {
    public static final int[] $SwitchMap$com$particle$gui$SupportChainType;

    static {
        int[] iArr = new int[SupportChainType.values().length];
        // Each store is guarded, so a constant absent at run time leaves its slot at 0 and class
        // initialization still completes.
        try {
            iArr[SupportChainType.SOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SupportChainType.EVM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$particle$gui$SupportChainType = iArr;
    }
}
