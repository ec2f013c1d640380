/*
 * Returns the host activity's ViewModelStore, so view models obtained through it are shared with
 * the activity and outlive the fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreGetter2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreGetter2(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is detached, so invoke only
        // while attached.
        FragmentActivity requireActivity = fragment.requireActivity();
        return requireActivity.getViewModelStore();
    }
}
