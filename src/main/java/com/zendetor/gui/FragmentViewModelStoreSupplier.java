/*
 * Lazily supplies the hosting activity's ViewModelStore, so ViewModels created through it are
 * shared with that activity; it throws if the fragment has no activity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreSupplier extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreSupplier(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
