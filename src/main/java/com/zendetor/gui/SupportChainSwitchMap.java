package com.zendetor.gui;

/**
 * Maps each SupportChainType ordinal to a fixed case number (EVM to 1, SOL to 2, all others to 0),
 * so a switch over the enum does not depend on the order of its constants. Each try catches
 * NoSuchFieldError, raised if that constant is missing at run time, and leaves its slot at 0.
 */
public abstract class SupportChainSwitchMap {
    public static final int[] $SwitchMap$com$particle$gui$SupportChainType;

    static {
        int[] iArr = new int[SupportChainType.values().length];
        try {
            iArr[SupportChainType.EVM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[SupportChainType.SOL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$particle$gui$SupportChainType = iArr;
    }
}
