/*
 * Zero-argument Kotlin function that yields the host activity's ViewModelStore, scoping any view
 * model created with it to the activity.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreProviderB extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProviderB(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Resolved each time invoke runs; a detached fragment makes requireActivity throw
        // IllegalStateException.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        return requireActivity.getViewModelStore();
    }
}
