package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Supplies the host activity's default ViewModel factory.
 */
public final class ActivityViewModelFactoryProvider5 extends Lambda implements Function0 {
	public final Fragment fragment;

	public ActivityViewModelFactoryProvider5(Fragment fragment) {
		super(0);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		// requireActivity throws when the fragment is not attached, so this must only be invoked
		// while it is.
		return fragment.requireActivity().getDefaultViewModelProviderFactory();
	}
}
