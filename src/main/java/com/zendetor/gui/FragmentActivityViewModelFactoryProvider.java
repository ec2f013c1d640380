/*
 * Zero-argument Kotlin function returning the host activity's default ViewModel factory, so view
 * models are built the way the activity builds them.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentActivityViewModelFactoryProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentActivityViewModelFactoryProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Looked up on every invoke; requireActivity throws IllegalStateException if the fragment
        // is detached at that moment.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        return requireActivity.getDefaultViewModelProviderFactory();
    }
}
