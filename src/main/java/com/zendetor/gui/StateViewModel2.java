/*
 * View model holding three one-shot event channels for observers; it has no logic of its own.
 */
package com.zendetor.gui;

public final class StateViewModel2 extends EmptyViewModel {
    public final SingleLiveEvent primaryState = new SingleLiveEvent();
    public final SingleLiveEvent secondaryState = new SingleLiveEvent();
    public final SingleLiveEvent tertiaryState = new SingleLiveEvent();
}
