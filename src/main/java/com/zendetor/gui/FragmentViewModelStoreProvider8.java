/*
 * Lazily yields the ViewModelStore of the activity hosting the fragment; invoking it before
 * attachment fails in requireActivity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class FragmentViewModelStoreProvider8 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider8(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
