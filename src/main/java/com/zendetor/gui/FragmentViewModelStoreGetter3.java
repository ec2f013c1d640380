/*
 * Zero-argument function that returns the ViewModel store of the fragment's host activity, so
 * ViewModels reached through it are shared at activity scope. requireActivity throws if the
 * fragment is detached when the function is invoked.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreGetter3 extends Lambda implements Function0 {

    public final Fragment fragment;

    public FragmentViewModelStoreGetter3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
