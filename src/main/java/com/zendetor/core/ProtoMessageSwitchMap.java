package com.zendetor.core;

public abstract class ProtoMessageSwitchMap {
    /**
     * Holds case labels 1 to 7 indexed by pI ordinal. Constants not listed below stay 0, and the
     * size always covers every ordinal.
     */
    public static final int[] $SwitchMap$com$particle$mpc$pI = new int[pI.values().length];

    static {
        // A NoSuchFieldError for one constant is caught on its own, leaving that slot 0 while the
        // later entries are still set.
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
