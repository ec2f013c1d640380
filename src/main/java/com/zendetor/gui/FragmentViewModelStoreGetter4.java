/*
 * Returns a fragment's host-activity ViewModelStore, so the fragment shares activity-scoped
 * ViewModels; requireActivity throws IllegalStateException while the fragment is detached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreGetter4 extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentViewModelStoreGetter4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
