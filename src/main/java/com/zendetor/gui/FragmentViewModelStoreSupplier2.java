/*
 * Supplies the ViewModelStore of the activity hosting the given fragment, giving activity-scoped
 * ViewModels.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreSupplier2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreSupplier2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException if the fragment has no activity at call
        // time.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
