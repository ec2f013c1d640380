/*
 * Zero-argument function returning the hosting activity's default ViewModelProvider factory;
 * requireActivity throws IllegalStateException if it is called while the fragment is not attached
 * to an activity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentActivityFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public FragmentActivityFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // com.zendetor.core.Function0
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
