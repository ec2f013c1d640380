package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

public final class FragmentViewModelStoreProvider7 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentViewModelStoreProvider7(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Uses the host activity's store so the ViewModel is shared with the activity.
        // requireActivity throws if the fragment is not attached.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
