package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Supplies the host activity's default CreationExtras when invoked. requireActivity throws if the
 * fragment is not attached.
 */
public final class FragmentExtrasSupplier2 extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentExtrasSupplier2(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
