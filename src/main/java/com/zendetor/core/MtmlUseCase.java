/*
 * Two use cases, each with a short key string and a use-case name string.
 */
package com.zendetor.core;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public enum MtmlUseCase {
    MTML_INTEGRITY_DETECT,
    MTML_APP_EVENT_PREDICTION;

    @NotNull
    public final String toKey() {
        // Both methods switch on ordinal, so reordering the constants swaps their strings. The
        // second constant's use-case string is MTML_APP_EVENT_PRED, not its own name.
        switch (ordinal()) {
            case 0:
                return "integrity_detect";
            case 1:
                return "app_event_pred";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public final String toUseCase() {
        switch (ordinal()) {
            case 0:
                return "MTML_INTEGRITY_DETECT";
            case 1:
                return "MTML_APP_EVENT_PRED";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
