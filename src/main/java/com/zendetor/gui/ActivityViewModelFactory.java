/*
 * Zero-argument function that returns the default view-model provider factory of the activity
 * hosting the given fragment, looked up on each call.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewModelFactory extends Lambda implements Function0 {
	public final Fragment $this_activityViewModels;

	public ActivityViewModelFactory(Fragment $receiver) {
		super(0);
		this.$this_activityViewModels = $receiver;
	}

	@Override
	public final Object invoke() {
		// The lookup happens on invocation, and requireActivity throws IllegalStateException if
		// the fragment is detached at that moment.
		return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
	}
}
