package com.zendetor.core;

public abstract class ProtoFieldSwitchMap {
    /**
     * Maps each pI ordinal to a case label from 1 to 7. The array is sized from values(), so every
     * ordinal fits, and constants not listed keep 0.
     */
    public static final int[] $SwitchMap$com$particle$mpc$pI = new int[pI.values().length];

    static {
        // Each entry has its own try, so a constant missing at runtime only leaves its slot at 0
        // and the rest still fill.
        try {
            $SwitchMap$com$particle$mpc$pI[pI.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$particle$mpc$pI[pI.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$particle$mpc$pI[pI.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$particle$mpc$pI[pI.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$particle$mpc$pI[pI.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$particle$mpc$pI[pI.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$particle$mpc$pI[pI.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
