/*
 * Abstract data binding base that hands one FragmentContainerView from its layout to subclasses
 * and callers.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(Object obj, View view, FragmentContainerView fragmentContainerView) {
        // Zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(obj, view, 0);
        this.fragmentContainer = fragmentContainerView;
    }
}
