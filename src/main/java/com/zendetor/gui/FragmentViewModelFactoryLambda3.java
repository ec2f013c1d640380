/*
 * Chooses the view-model factory for a view model scoped to an owner-producer. It asks the
 * producer for the ViewModelStoreOwner and uses that owner's default factory when the owner
 * provides one. Otherwise it falls back to the fragment's own default factory.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.zendetor.gui.LazyFragmentHolder;

public final class FragmentViewModelFactoryLambda3 extends Lambda implements Function0 {
    public FragmentViewModelFactoryLambda3(Fragment fragment, LazyFragmentHolder lazyFragmentHolder) {
        super(0);
        this.fragment = fragment;
        this.ownerProducer = lazyFragmentHolder;
    }

    public final Fragment fragment;
    public final LazyFragmentHolder ownerProducer;

    @Override
    public final Object invoke() {
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.ownerProducer);
        // An owner that does not implement HasDefaultViewModelProviderFactory leaves the variable
        // null and takes the fallback.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) owner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            ViewModelProvider.Factory ownerFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory();
            // A null factory from the owner also falls through to the fragment's factory.
            if (ownerFactory != null) {
                return ownerFactory;
            }
        }
        // The fragment's factory is the result in both fallback cases.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
    }
}
