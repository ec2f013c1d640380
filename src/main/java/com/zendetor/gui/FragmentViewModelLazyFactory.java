/*
 * Zero-argument producer of a ViewModelProvider.Factory, where the view model store owner comes
 * from the lazy passed in. invoke forces that lazy, so the owner is produced on first use.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
public final class FragmentViewModelLazyFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy ownerProducer;

    public FragmentViewModelLazyFactory(Fragment fragment, Lazy lazy) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        // Prefer the owner's default factory, falling back to the fragment's.
        Object lazyVM = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.ownerProducer);
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here and
        // goes straight to the fragment's factory.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = lazyVM instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) lazyVM : null;
        if(hasDefaultViewModelProviderFactory != null) {
            defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            // A null factory from the owner also falls through to the fragment's factory.
            if(defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory;
            }
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
