/*
 * Returns the host activity's ViewModelStore for the given fragment, so ViewModels are kept at
 * activity scope.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreProvider4 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider4(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Throws IllegalStateException if the fragment is not attached when this runs.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
