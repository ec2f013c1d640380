/*
 * A no-argument function object; invoking it asks the fragment's activity for its default
 * ViewModelProvider.Factory, and requireActivity throws IllegalStateException if the fragment is
 * not attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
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
		return fragment.requireActivity().getDefaultViewModelProviderFactory();
	}
}
