/*
 * Returns the ViewModelStore of the activity that hosts the given fragment, so view models are
 * shared with that activity; requireActivity throws if the fragment is not attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreProvider9 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider9(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
