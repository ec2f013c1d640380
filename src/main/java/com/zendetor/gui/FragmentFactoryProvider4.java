/*
 * Returns the host activity's default ViewModel factory whenever invoked; it fails with
 * IllegalStateException if the fragment is not attached to an activity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentFactoryProvider4 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentFactoryProvider4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
