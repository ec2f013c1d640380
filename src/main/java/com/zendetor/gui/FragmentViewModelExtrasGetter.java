/*
 * Zero-argument function that supplies the host activity's view-model creation extras, so a view
 * model is created against the activity rather than the fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelExtrasGetter extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;

    public FragmentViewModelExtrasGetter(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // may run only while attached.
        FragmentActivity requireActivity = fragment.requireActivity();
        return requireActivity.getDefaultViewModelCreationExtras();
    }
}
