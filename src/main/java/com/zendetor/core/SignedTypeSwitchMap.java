/*
 * Builds a table from SignedType ordinals to case numbers 1 to 7, so that a switch over SignedType
 * can switch on plain ints.
 */
package com.zendetor.core;

import com.zendetor.auth.data.SignedType;

public abstract class SignedTypeSwitchMap {
    public static final int[] $SwitchMap$com$particle$auth$data$SignedType;

    static {
        // The table is sized to the enum, so any constant not listed keeps 0.
        int[] ordinals = new int[SignedType.values().length];
        // Each NoSuchFieldError is caught so that a constant missing from the SignedType loaded at
        // run time leaves only its own slot at 0. Without the catch, class initialization would
        // fail.
        try {
            ordinals[SignedType.Message.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SignedType.MessageUnique.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SignedType.TypedData.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SignedType.TypedDataUnique.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SignedType.SignSendTransaction.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SignedType.SignTransaction.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SignedType.SignAllTransactions.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$particle$auth$data$SignedType = ordinals;
    }
}
