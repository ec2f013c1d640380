/*
 * View model holding one SingleLiveEvent field, state, for observers.
 */
package com.zendetor.gui;

public final class StateViewModel extends EmptyViewModel {
    public final SingleLiveEvent state = new SingleLiveEvent();
}
