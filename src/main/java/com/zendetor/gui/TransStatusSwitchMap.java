/*
 * Builds an int array once, at class load, that is indexed by TransStatus ordinal and numbers OUT,
 * IN and FAILED as 1, 2 and 3; other constants stay 0.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.TransStatus;

// Lookup table used by switch statements over TransStatus.
public abstract class TransStatusSwitchMap {
    public static final int[] $SwitchMap$com$particle$api$infrastructure$db$table$TransStatus;

    static {
        int[] map = new int[TransStatus.values().length];
        // A constant that is absent from the enum at run time is skipped by the catch, which
        // leaves its slot at 0.
        try {
            map[TransStatus.OUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TransStatus.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[TransStatus.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$particle$api$infrastructure$db$table$TransStatus = map;
    }
}
