/*
 * Returns the ViewModelStore of the activity hosting the given fragment, giving an activity-scoped
 * store.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached at call time.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
