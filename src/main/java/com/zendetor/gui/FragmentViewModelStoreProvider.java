/*
 * Zero-argument Kotlin function returning the host activity's ViewModelStore, so view models
 * obtained through it are scoped to the activity, not the fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Fetched on every call; throws IllegalStateException while the fragment is not attached.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        return requireActivity.getViewModelStore();
    }
}
