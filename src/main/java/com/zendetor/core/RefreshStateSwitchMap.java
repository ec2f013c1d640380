/*
 * Maps each RefreshState ordinal to a fixed case number from 1 to 4 (None, ReleaseToRefresh,
 * Refreshing, PullDownToRefresh), and leaves unlisted states at 0.
 */
package com.zendetor.core;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/** Maps {@link RefreshState} ordinals to switch case labels. */
public abstract class RefreshStateSwitchMap {
    public static final int[] $SwitchMap$com$particle$mpc$RefreshState = new int[RefreshState.values().length];

    static {
        // Each store has its own try, so a constant missing from RefreshState at run time is
        // skipped instead of failing class initialization.
        try {
            $SwitchMap$com$particle$mpc$RefreshState[RefreshState.None.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$RefreshState[RefreshState.ReleaseToRefresh.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$RefreshState[RefreshState.Refreshing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$particle$mpc$RefreshState[RefreshState.PullDownToRefresh.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
