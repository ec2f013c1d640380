/*
 * Zero-argument supplier that returns the host activity's default ViewModelProvider.Factory for
 * building a fragment's view models.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentDefaultFactoryProvider
extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentDefaultFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The factory is looked up on every call; requireActivity throws if the fragment is
        // detached.
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
