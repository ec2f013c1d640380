/*
 * Supplies creation extras for a ViewModel whose owner is resolved through a Lazy. On each invoke
 * it gets the owner and uses that owner's default extras when it provides a default factory,
 * otherwise CreationExtras.Empty.
 */
package com.zendetor.gui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
public final class FragmentViewModelExtrasSupplier extends Lambda implements Function0 {
    public final Lazy ownerProvider;

    public FragmentViewModelExtrasSupplier(Lazy ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.ownerProvider);
        // A null owner, or one that does not implement HasDefaultViewModelProviderFactory, fails
        // the instanceof test and gets the empty extras.
        HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
    }
}
