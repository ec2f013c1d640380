/*
 * Returns, each time it is invoked, the ViewModelStore of the activity hosting the held fragment;
 * requireActivity throws while the fragment is detached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentStoreProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
