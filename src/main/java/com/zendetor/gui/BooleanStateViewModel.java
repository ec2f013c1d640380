/*
 * Holds one observable selected flag, initially false, for data-bound layouts.
 */
package com.zendetor.gui;

import androidx.databinding.ObservableField;

public final class BooleanStateViewModel extends EmptyViewModel {

    public final ObservableField<Boolean> selected = new ObservableField<>(Boolean.FALSE);
}
