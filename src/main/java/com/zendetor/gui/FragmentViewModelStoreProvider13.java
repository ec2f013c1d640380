/*
 * Zero-argument function that returns the host activity's ViewModelStore, so ViewModels are shared
 * with that activity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreProvider13 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider13(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if invoked while the fragment is detached.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
