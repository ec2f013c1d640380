/*
 * Supplies objects from the fragment's host activity without arguments, so that ViewModels can be
 * scoped to the activity. The index fixed at construction chooses the result: 0, 2 and 4 give the
 * activity's ViewModelStore, and every other value gives its default creation extras.
 */
package com.zendetor.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int switchIndex;
    
    public final Fragment fragment;


    /**
     * The 0 passed to the superclass is the function's arity, matching the no-argument invoke.
     */
    public ViewModelStoreProvider(Fragment fragment, int i) {
        super(0);
        this.switchIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each case calls requireActivity, which throws IllegalStateException if the fragment is
        // not attached to an activity when it is invoked.
        switch (this.switchIndex) {
            case 0:
                FragmentActivity requireActivity = this.fragment.requireActivity();
                return requireActivity.getViewModelStore();
            case 1:
                FragmentActivity requireActivity2 = this.fragment.requireActivity();
                return requireActivity2.getDefaultViewModelCreationExtras();
            case 2:
                FragmentActivity requireActivity3 = this.fragment.requireActivity();
                return requireActivity3.getViewModelStore();
            case 3:
                FragmentActivity requireActivity4 = this.fragment.requireActivity();
                return requireActivity4.getDefaultViewModelCreationExtras();
            case 4:
                FragmentActivity requireActivity5 = this.fragment.requireActivity();
                return requireActivity5.getViewModelStore();
            default:
                FragmentActivity requireActivity6 = this.fragment.requireActivity();
                return requireActivity6.getDefaultViewModelCreationExtras();
        }
    }
}
