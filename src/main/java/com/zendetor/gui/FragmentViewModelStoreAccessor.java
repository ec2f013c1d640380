/*
 * Returns the ViewModelStore of the fragment's host activity, so ViewModels obtained through it
 * are shared at activity scope.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreAccessor extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreAccessor(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Throws IllegalStateException if the fragment has no activity when invoked.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
