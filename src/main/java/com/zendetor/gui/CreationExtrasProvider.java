/*
 * Supplies CreationExtras for a lazily created ViewModel: the owner is taken from the lazy, and
 * its default extras are used when it offers a default factory.
 */
package com.zendetor.gui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerProvider;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.ownerProvider = lazy;
    }

    @Override
    public final Object invoke() {
        // The lazy yields the ViewModelStoreOwner, creating it on first access and returning the
        // same instance afterwards.
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.ownerProvider);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        }
        // Owners without a default factory get CreationExtras.Empty, so the result is never null.
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
