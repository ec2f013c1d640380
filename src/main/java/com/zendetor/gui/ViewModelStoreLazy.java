/*
 * Supplies the ViewModelStore of the owner held in a lazy. The owner is resolved on the first
 * invoke, and later calls reuse it because the lazy caches it.
 */
package com.zendetor.gui;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
public final class ViewModelStoreLazy extends Lambda implements Function0 {
    public final Lazy ownerProvider;

    public ViewModelStoreLazy(Lazy lazy) {
        super(0);
        this.ownerProvider = lazy;
    }

    @Override
    public final Object invoke() {
        return FragmentViewModelLazyKt._access$viewModels$lambda_1(this.ownerProvider).getViewModelStore();
    }
}
