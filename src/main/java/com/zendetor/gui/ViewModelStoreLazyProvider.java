/*
 * Zero-argument function that, on each call, resolves the held Lazy through the fragment-ktx
 * helper and returns the ViewModelStore of the resulting owner.
 */
package com.zendetor.gui;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
public final class ViewModelStoreLazyProvider extends Lambda implements Function0 {
    public final Lazy owner;

    public ViewModelStoreLazyProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }

    @Override
    public final Object invoke() {
        return FragmentViewModelLazyKt._access$viewModels$lambda_1(this.owner).getViewModelStore();
    }
}
