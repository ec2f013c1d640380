package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import com.zendetor.core.Function0;
import com.zendetor.core.Lambda;

/**
 * Supplies the host activity's default CreationExtras for activity-scoped view models;
 * requireActivity throws when detached.
 */
public final class FragmentCreationExtrasGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentCreationExtrasGetter(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
