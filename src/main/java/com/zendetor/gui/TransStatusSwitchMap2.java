package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.TransStatus;

/**
 * Maps transaction status constants to switch case indices.
 */
public abstract class TransStatusSwitchMap2 {
    /**
     * Indexed by TransStatus ordinal: OUT gives 1, IN gives 2, FAILED gives 3, and any other
     * constant gives 0.
     */
    public static final int[] $SwitchMap$com$particle$api$infrastructure$db$table$TransStatus;

    static {
        // The array is sized by the enum's constant count, so every ordinal is a valid index.
        int[] iArr = new int[TransStatus.values().length];
        try {
            iArr[TransStatus.OUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransStatus.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[TransStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$particle$api$infrastructure$db$table$TransStatus = iArr;
    }
}
