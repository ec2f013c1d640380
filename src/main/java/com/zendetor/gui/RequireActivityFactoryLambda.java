/*
 * Returns the host activity's default view-model factory rather than the fragment's. It throws if
 * the fragment is detached.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class RequireActivityFactoryLambda extends Lambda implements Function0 {
    public RequireActivityFactoryLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
