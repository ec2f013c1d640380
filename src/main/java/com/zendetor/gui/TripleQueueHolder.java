/*
 * A view model holding three final SingleLiveEvent fields, each created once with the holder and
 * never reassigned.
 */
package com.zendetor.gui;

public final class TripleQueueHolder extends EmptyViewModel {
    public final SingleLiveEvent eventQueue = new SingleLiveEvent();
    public final SingleLiveEvent requestQueue = new SingleLiveEvent();
    public final SingleLiveEvent responseQueue = new SingleLiveEvent();

    public TripleQueueHolder() {
    }
}
