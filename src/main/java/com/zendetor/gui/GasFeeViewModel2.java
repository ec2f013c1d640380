/*
 * Gas fee view state: an enabled flag, an observable mode starting at standard, and an event
 * stream.
 */
package com.zendetor.gui;

import androidx.databinding.ObservableField;

import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;

public final class GasFeeViewModel2 extends EmptyViewModel {
    public boolean enabled;
    public final ObservableField gasFeeMode = new ObservableField(GasFeeMode.standard);
    public final SingleLiveEvent events = new SingleLiveEvent();
}
