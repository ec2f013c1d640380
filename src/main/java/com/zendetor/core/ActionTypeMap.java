/*
 * Assigns each SpecialForm constant a fixed case number from 1 to 13, indexed by the constant's
 * ordinal, so a switch can branch on stable small integers even if the enum's declaration order
 * changes. The table is filled once, when the class is first loaded, and is then only read.
 */
package com.zendetor.core;

public abstract class ActionTypeMap {
    /**
     * Sized to the current number of SpecialForm constants; any ordinal with no entry below keeps
     * the default 0, which matches no case.
     */
    public static final int[] $SwitchMap$com$particle$mpc$SpecialForm = new int[SpecialForm.values().length];

    static {
        // Each assignment has its own handler, so a constant missing from the loaded enum throws
        // NoSuchFieldError, leaves its slot at 0, and does not stop the remaining entries from
        // being filled.
        try {
            $SwitchMap$com$particle$mpc$SpecialForm[SpecialForm.APPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$SpecialForm[SpecialForm.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$SpecialForm[SpecialForm.BREAK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$SpecialForm[SpecialForm.CASE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$SpecialForm[SpecialForm.DEFAULT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$SpecialForm[SpecialForm.CONTINUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$SpecialForm[SpecialForm.DEFINE_FUNCTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$SpecialForm[SpecialForm.FN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$SpecialForm[SpecialForm.IF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$SpecialForm[SpecialForm.QUOTE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$SpecialForm[SpecialForm.RETURN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$SpecialForm[SpecialForm.SWITCH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$SpecialForm[SpecialForm.TERNARY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
