/*
 * Returns the hosting activity's ViewModel store, giving the fragment activity-scoped ViewModels.
 * It must only be invoked while the fragment is attached, or requireActivity throws.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreSupplier3 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreSupplier3(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
