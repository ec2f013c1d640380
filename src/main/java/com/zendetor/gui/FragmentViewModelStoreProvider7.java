/*
 * Zero-argument function that gives a fragment the view-model store of its host activity, so view
 * models are shared across the activity. It throws if invoked while the fragment is detached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreProvider7 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider7(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
