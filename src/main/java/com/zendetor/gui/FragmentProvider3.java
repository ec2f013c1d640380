/*
 * Deferred provider that returns the fragment it was built with each time it is invoked, for
 * callers that need that fragment only when they run.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
public final class FragmentProvider3 extends Lambda implements Function0 {
    public final Fragment $this_hostFragment;

    public FragmentProvider3(Fragment fragment) {
        super(0);
        this.$this_hostFragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_hostFragment;
    }
}
