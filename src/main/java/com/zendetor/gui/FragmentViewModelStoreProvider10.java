/*
 * A zero-argument function that unwraps a Lazy owner through the fragment-ktx helper and returns
 * that owner's ViewModelStore.
 */
package com.zendetor.gui;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
public final class FragmentViewModelStoreProvider10 extends Lambda implements Function0 {
    public final Lazy fragment;

    public FragmentViewModelStoreProvider10(Lazy lazy) {
        super(0);
        this.fragment = lazy;
    }

    @Override
    public final Object invoke() {
        // The Lazy is resolved only here, on first invocation, so the owner is not created when
        // this function is built.
        return FragmentViewModelLazyKt._access$viewModels$lambda_1(this.fragment).getViewModelStore();
    }
}
