/*
 * Returns the host activity's view model store, so view models obtained with it are shared across
 * that activity; requireActivity throws when the fragment is not attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreProvider11 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider11(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
