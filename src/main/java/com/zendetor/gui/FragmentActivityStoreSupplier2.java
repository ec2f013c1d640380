/*
 * Supplies the hosting activity's ViewModelStore when invoked. This scopes view models to the
 * activity instead of to the fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class FragmentActivityStoreSupplier2 extends Lambda implements Function0 {
    public final Fragment fragment$inlined;

    public FragmentActivityStoreSupplier2(Fragment fragment) {
        super(0);
        this.fragment$inlined = fragment;
    }

    @Override
    public final Object invoke() {
        // Reads the activity at call time, so it must be invoked only while the fragment is
        // attached.
        return this.fragment$inlined.requireActivity().getViewModelStore();
    }
}
