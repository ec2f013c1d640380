/*
 * Lookup tables that turn the ordinals of two response-code enums into small case numbers, built
 * once when the class initializes; constants that are not listed stay at 0.
 */
package com.zendetor.core;

public abstract class EnumSwitchMap {
    /**
     * Indexed by TokenResult.ResponseCode ordinal: OK maps to 1, BAD_CONFIG to 2, AUTH_ERROR to 3.
     */
    public static final int[] $SwitchMap$com$particle$mpc$ResponseStatus = new int[com.google.firebase.installations.remote.TokenResult.ResponseCode.values().length];
    public static final int[] $SwitchMap$com$particle$mpc$SetupStatus;

    static {
        // Each slot is set in its own try, so a constant missing from the enum at run time leaves
        // only that slot at 0 rather than failing initialization.
        try {
            $SwitchMap$com$particle$mpc$ResponseStatus[com.google.firebase.installations.remote.TokenResult.ResponseCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$particle$mpc$ResponseStatus[com.google.firebase.installations.remote.TokenResult.ResponseCode.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$particle$mpc$ResponseStatus[com.google.firebase.installations.remote.TokenResult.ResponseCode.AUTH_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Sized by InstallationResponse.ResponseCode; only OK (1) and BAD_CONFIG (2) are set.
        $SwitchMap$com$particle$mpc$SetupStatus = new int[com.google.firebase.installations.remote.InstallationResponse.ResponseCode.values().length];
        try {
            $SwitchMap$com$particle$mpc$SetupStatus[com.google.firebase.installations.remote.InstallationResponse.ResponseCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$particle$mpc$SetupStatus[com.google.firebase.installations.remote.InstallationResponse.ResponseCode.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
