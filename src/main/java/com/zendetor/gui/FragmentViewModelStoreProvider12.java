/*
 * Supplies the host activity's ViewModelStore for a fragment, so view models obtained through it
 * are shared with the activity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreProvider12 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider12(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // is invoked.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
