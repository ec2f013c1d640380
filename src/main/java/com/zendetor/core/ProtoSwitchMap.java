/*
 * Maps ordinals of the protobuf MethodToInvoke enum to the fixed case numbers 1 to 7, so a switch
 * on this array does not depend on the enum's runtime ordinals. The array is filled once when the
 * class loads, and any constant not listed keeps 0.
 */
package com.zendetor.core;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class ProtoSwitchMap {
    /**
     * Sized from values() at load, so every ordinal present at runtime indexes inside the array.
     */
    public static final int[] $SwitchMap$com$particle$mpc$MessageMethod = new int[MethodToInvoke.values().length];

    // Each entry is optional: a constant missing at runtime is skipped.
    static {
        try {
            $SwitchMap$com$particle$mpc$MessageMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, NEW_BUILDER maps to 2 whatever its ordinal is.
            $SwitchMap$com$particle$mpc$MessageMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$particle$mpc$MessageMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$particle$mpc$MessageMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$particle$mpc$MessageMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$particle$mpc$MessageMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$particle$mpc$MessageMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
