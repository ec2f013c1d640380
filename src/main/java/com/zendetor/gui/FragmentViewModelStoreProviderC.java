/*
 * Zero-argument Kotlin function giving back the ViewModelStore of the activity hosting the
 * fragment, so view models are shared at activity scope.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreProviderC extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProviderC(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Read fresh per call; throws IllegalStateException if the fragment has no activity yet or
        // any longer.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        return requireActivity.getViewModelStore();
    }
}
