/*
 * Lookup from MethodToInvoke ordinal to a case number for an int switch. NEW_MUTABLE_INSTANCE
 * through SET_MEMOIZED_IS_INITIALIZED become 1 to 7 in that order, and every other ordinal stays
 * 0. The table is built once in the static initialiser.
 */
package com.zendetor.core;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class ProtoMessageSwitchMap {
    /**
     * The array length follows the enum's constant count at load time, so no ordinal is out of
     * range.
     */
    public static final int[] $SwitchMap$com$particle$mpc$pI = new int[MethodToInvoke.values().length];

    static {
        // Separate try blocks: if a constant is absent from the loaded enum, its NoSuchFieldError
        // skips only that assignment, and the remaining cases are still filled.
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
