/*
 * Table indexed by the ordinal of the shaded protobuf runtime's MethodToInvoke constants. It gives
 * each of seven listed constants a case number from 1 to 7 that an int switch can use. Constants
 * that are not listed stay 0. The static initialiser fills the table once, when the class loads.
 */
package com.zendetor.core;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class ProtoFieldSwitchMap {
    /**
     * Sized from values().length, so every ordinal of the enum is a valid index.
     */
    public static final int[] $SwitchMap$com$particle$mpc$pI = new int[MethodToInvoke.values().length];

    static {
        // Each entry has its own try. A constant missing from the runtime enum raises
        // NoSuchFieldError, which then skips only that entry while the others still load.
        try {
            $SwitchMap$com$particle$mpc$pI[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$particle$mpc$pI[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$particle$mpc$pI[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$particle$mpc$pI[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$particle$mpc$pI[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$particle$mpc$pI[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$particle$mpc$pI[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError unused) {
        }
    }
}
