/*
 * Zero-argument function that produces view-model creation extras from a view-model store owner
 * held behind a Lazy. It falls back to empty extras when that owner offers no default factory.
 */
package com.zendetor.gui;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
public final class FragmentCreationExtras extends Lambda implements Function0 {
	public final Lazy $ownerProducer;

	public FragmentCreationExtras(Lazy $the_delegate) {
		super(0);
		this.$ownerProducer = $the_delegate;
	}

	@Override
	public final Object invoke() {
		ViewModelStoreOwner owner = FragmentViewModelLazyKt._access$viewModels$lambda_1(this.$ownerProducer);
		// An owner that does not implement HasDefaultViewModelProviderFactory gives
		// CreationExtras.Empty instead of null, so callers always receive extras.
		HasDefaultViewModelProviderFactory factory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
		return factory != null ? factory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
	}
}
