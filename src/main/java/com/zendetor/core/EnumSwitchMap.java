package com.zendetor.core;

public abstract class EnumSwitchMap {
    /**
     * Enum ordinals map to case numbers starting at 1, and an ordinal left at 0 matches no case.
     */
    public static final int[] $SwitchMap$com$particle$mpc$ResponseStatus = new int[ResponseStatus.values().length];
    public static final int[] $SwitchMap$com$particle$mpc$SetupStatus;

    static {
        try {
            // Each catch lets the class load even if a constant is absent at run time; that entry
            // then stays 0.
            $SwitchMap$com$particle$mpc$ResponseStatus[ResponseStatus.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$particle$mpc$ResponseStatus[ResponseStatus.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$particle$mpc$ResponseStatus[ResponseStatus.AUTH_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$particle$mpc$SetupStatus = new int[SetupStatus.values().length];
        try {
            $SwitchMap$com$particle$mpc$SetupStatus[SetupStatus.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$particle$mpc$SetupStatus[SetupStatus.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
