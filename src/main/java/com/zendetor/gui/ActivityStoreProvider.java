/*
 * Returns the host activity's ViewModelStore on demand, letting a fragment share ViewModels that
 * live as long as the activity rather than the fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ActivityStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getViewModelStore();
    }
}
