/*
 * Zero-argument function that, each time it is invoked, returns the default view-model creation
 * extras of the activity hosting the given fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityCreationExtras extends Lambda implements Function0 {
	public final Fragment $this_activityCreationExtras;

	public ActivityCreationExtras(Fragment $receiver) {
		super(0);
		this.$this_activityCreationExtras = $receiver;
	}

	@Override
	public final Object invoke() {
		// requireActivity throws IllegalStateException if the fragment is not attached when this
		// runs.
		return this.$this_activityCreationExtras.requireActivity().getDefaultViewModelCreationExtras();
	}
}
