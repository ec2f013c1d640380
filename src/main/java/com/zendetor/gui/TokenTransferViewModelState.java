/*
 * View model holding two single-fire events, one for source state and one for target state, plus a
 * request ID that starts at -1.
 */
package com.zendetor.gui;

public final class TokenTransferViewModelState extends EmptyViewModel {
    public final SingleLiveEvent sourceState = new SingleLiveEvent();
    public final SingleLiveEvent targetState = new SingleLiveEvent();
    public long requestId = -1;
}
