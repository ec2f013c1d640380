package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Supplies the host activity's ViewModelStore, so the fragment shares ViewModels with its
 * activity. Throws if the fragment is detached.
 */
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
