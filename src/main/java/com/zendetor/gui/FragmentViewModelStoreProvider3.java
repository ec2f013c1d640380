/*
 * Zero-argument function that lets a Fragment share ViewModels with its host. Each invoke returns
 * the hosting activity's ViewModelStore through requireActivity, which throws if the fragment is
 * not attached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class FragmentViewModelStoreProvider3 extends Lambda implements Function0 {

    public final Fragment $this_activityViewModels;

    public FragmentViewModelStoreProvider3(Fragment fragment) {
        super(0);
        this.$this_activityViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_activityViewModels.requireActivity().getViewModelStore();
    }
}
